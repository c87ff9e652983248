/*
 * Fans result events out to every registered ResultListener, and is itself a ResultListener, so
 * forwarding one event to it reaches all subscribers. A single shared instance is created lazily
 * by getInstance and handed out as a ListenerRegistry. Each event method walks the Vector in
 * registration order and calls the matching method on each listener.
 */
package unnamed;

import java.util.Vector;

public class EventDispatcher implements ListenerRegistry, ResultListener {
    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static EventDispatcher instance = null;
    /**
     * The Vector keeps insertion order and allows duplicates: a listener added twice is called
     * twice per event, and removeListener drops only its first occurrence.
     */
    private Vector listeners = new Vector();

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    @Override
    public void addListener(ResultListener resultListener) {
        listeners.addElement(resultListener);
    }

    @Override
    public void onPasswordChangeReply(StatusMessage accountInfo) {
        // size() is read again on each pass, so a listener added during a callback is also called
        // for the same event. A listener that throws stops delivery to the listeners after it.
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onPasswordChangeReply(accountInfo);
        }
    }

    @Override
    public void onLoginReply(ObjectData roomInfo) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ResultListener) listeners.elementAt(i)).onLoginReply(roomInfo);
        }
    }

    @Override
    public void onNotice(NoticeInfo notice) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onNotice(notice);
        }
    }

    @Override
    public void removeListener(ResultListener resultListener) {
        // Removing a listener that was never added leaves the Vector unchanged.
        listeners.removeElement(resultListener);
    }

    @Override
    public void onAccountUpdate(StatusMessage accountInfo) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onAccountUpdate(accountInfo);
        }
    }

    @Override
    public void onRoomUpdate(ObjectData roomInfo) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onRoomUpdate(roomInfo);
        }
    }

    @Override
    public void onQuickRegisterReply(ObjectData roomInfo) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onQuickRegisterReply(roomInfo);
        }
    }

    @Override
    public void onRegisterReply(ObjectData roomInfo) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onRegisterReply(roomInfo);
        }
    }

    @Override
    public void onMemberLeave(ObjectData roomInfo) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onMemberLeave(roomInfo);
        }
    }

    @Override
    public void onMessage(ObjectData roomInfo) {
        for(int i=0;i<listeners.size();i++) {
            ((ResultListener) listeners.elementAt(i)).onMessage(roomInfo);
        }
    }
}
