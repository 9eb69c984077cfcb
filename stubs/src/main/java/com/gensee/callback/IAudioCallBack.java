// Plain stand-in for the Gensee RtSDK audio callback interface (com.gensee.callback.IAudioCallBack).
package com.gensee.callback;

public interface IAudioCallBack {
    void onAudioJoinConfirm(boolean success);
    void onAudioMicAvailable(boolean available);
    void onAudioMicOpened();
    void onAudioMicClosed();
    void onAudioSpeakerOpened();
    void onAudioSpeakerClosed();
    void onAudioLevel(int level, long userId);
}
