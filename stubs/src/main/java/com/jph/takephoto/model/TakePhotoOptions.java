// Stand-in for TakePhoto's TakePhotoOptions: options of a pick (none are needed here).
package com.jph.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {
    public static class Builder {
        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
