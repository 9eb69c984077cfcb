// Plain stand-in for the Gensee RtSDK room (com.gensee.room.RtSdk).
// No server is reached: the room is a local one with only this user in it. Every result and
// callback is posted to the main thread in the order the SDK reports them: initWithParam -> onInit;
// join -> task result, onJoin, onRoomJoin(0, self), then each module's join confirmation; leave ->
// onRoomLeave(0); release -> task result.
package com.gensee.room;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.ILodCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.qa.QaQuestion;
import com.gensee.routine.IDCInfo;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.LocalVideoView;

import java.util.UUID;

public class RtSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final IDCInfo[] IDCS = {new IDCInfo("auto", "自动选择"), new IDCInfo("local", "本地节点")};

    private IRoomCallBack room;
    private IVideoCallBack video;
    private IAudioCallBack audio;
    private IChatCallBack chat;
    private IQACallback qa;
    private IVoteCallBack vote;
    private ILodCallBack lod;
    private IAsCallBack as;
    private GSDocViewGx docView;
    private LocalVideoView localVideoView;
    private long uid;
    private String nick, curIdc = IDCS[0].getId();
    private UserInfo self;

    public boolean initWithParam(String url, String param, IRoomCallBack callback) {
        room = callback;
        Uri u = Uri.parse("?" + (param == null ? "" : param));
        final boolean ok = u.getQueryParameter("number") != null;
        if (ok) {
            uid = Long.parseLong(u.getQueryParameter("uid"));
            nick = u.getQueryParameter("nick");
        }
        MAIN.post(() -> { if (room != null) room.onInit(ok); });
        return ok;
    }

    public void join(final OnTaskRet ret) {
        MAIN.post(() -> {
            if (room == null) { result(ret, false); return; }
            self = new UserInfo(uid, nick, UserInfo.ROLE_STUDENT);
            result(ret, true);
            if (room != null) room.onJoin(true);
            if (room != null) room.onRoomJoin(0, self, false);
            if (chat != null) chat.onChatJoinConfirm(true);
            if (qa != null) qa.onQaJoinConfirm(0);
            if (video != null) video.onVideoJoinConfirm(true);
            if (audio != null) audio.onAudioJoinConfirm(true);
            if (vote != null) vote.onVoteJoinConfirm(true);
            if (as != null) as.onAsJoinConfirm(true);
        });
    }

    public void leave(boolean end, final OnTaskRet ret) {
        MAIN.post(() -> {
            boolean wasIn = self != null;
            self = null;
            result(ret, wasIn);
            if (wasIn && room != null) room.onRoomLeave(0);
        });
    }

    public void release(final OnTaskRet ret) {
        MAIN.post(() -> {
            room = null; video = null; audio = null; chat = null; qa = null; vote = null; lod = null; as = null;
            docView = null; localVideoView = null; self = null;
            result(ret, true);
        });
    }

    public UserInfo getSelfUserInfo() { return self; }

    public void chatWithPublic(ChatMsg msg, OnTaskRet ret) { done(ret, null); }

    public void chatWithPersion(ChatMsg msg, OnTaskRet ret) { done(ret, null); }

    public void qaAddQuestion(final String content, OnTaskRet ret) {
        done(ret, () -> { if (qa != null) qa.onQaQuestion(new QaQuestion(UUID.randomUUID().toString(), content, self.getId(), self.getName(), System.currentTimeMillis()), 0); });
    }

    public void roomHandup(String data, OnTaskRet ret) { done(ret, null); }

    public void roomHanddown(boolean all, OnTaskRet ret) { done(ret, () -> { if (room != null) room.onRoomHanddown(self.getId()); }); }

    public void roomRollcallAck(OnTaskRet ret) { done(ret, null); }

    public void roomPublish(final int state, OnTaskRet ret) { done(ret, () -> { if (room != null) room.onRoomPublish(State.valueOf(state)); }); }

    public void cardSubmit(final int[] itemIds, OnTaskRet ret) { done(ret, () -> { if (vote != null) vote.onCardSubmit(self.getId(), itemIds); }); }

    public void audioOpenMic(OnTaskRet ret) { done(ret, () -> { if (audio != null) audio.onAudioMicOpened(); }); }

    public void audioCloseMic(OnTaskRet ret) { done(ret, () -> { if (audio != null) audio.onAudioMicClosed(); }); }

    public void videoOpenCamera(OnTaskRet ret) { done(ret, () -> { if (video != null) video.onVideoCameraOpened(); }); }

    public void videoCloseCamera(OnTaskRet ret) { done(ret, () -> { if (video != null) video.onVideoCameraClosed(); }); }

    public void videoActive(final long userId, final boolean active, OnTaskRet ret) {
        done(ret, () -> { if (video != null && userId == self.getId()) video.onVideoActived(self, active); });
    }

    public void displayVideo(long userId, OnTaskRet ret) { done(ret, null); }

    public void unDisplayVideo(final long userId, OnTaskRet ret) { done(ret, () -> { if (video != null) video.onVideoUndisplay(userId); }); }

    public IDCInfo[] getIDCs() { return IDCS; }

    public String getCurIDC() { return curIdc; }

    public void setCurIDC(String id, OnTaskRet ret) { curIdc = id; done(ret, null); }

    public void setAsCallBack(IAsCallBack c) { as = c; }
    public void setAudioCallback(IAudioCallBack c) { audio = c; }
    public void setChatCallback(IChatCallBack c) { chat = c; }
    public void setLodCallBack(ILodCallBack c) { lod = c; }
    public void setQACallback(IQACallback c) { qa = c; }
    public void setVideoCallBack(IVideoCallBack c) { video = c; }
    public void setVoteCallback(IVoteCallBack c) { vote = c; }
    public void setGSDocViewGx(GSDocViewGx v) { docView = v; }
    public void setLocalVideoView(LocalVideoView v) { localVideoView = v; }

    /** Posts the task result (fails when not in the room) and, on success, the module callback. */
    private void done(final OnTaskRet ret, final Runnable then) {
        MAIN.post(() -> {
            boolean ok = self != null;
            result(ret, ok);
            if (ok && then != null) then.run();
        });
    }

    private static void result(OnTaskRet ret, boolean ok) {
        if (ret != null) ret.onTaskRet(ok, ok ? 0 : -1, ok ? "" : "not in room");
    }
}
