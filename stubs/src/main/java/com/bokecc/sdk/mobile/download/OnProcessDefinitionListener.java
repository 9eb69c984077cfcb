// Plain stand-in for the CC (bokecc) video SDK definition query listener (com.bokecc.sdk.mobile.download.OnProcessDefinitionListener).
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.util.HashMap;

public interface OnProcessDefinitionListener {
    void onProcessDefinition(HashMap<Integer, String> definitionMap);
    void onProcessException(DreamwinException e);
}
