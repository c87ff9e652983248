/*
 * Callbacks through which MessageProtocol's packet handlers deliver decoded server messages, typed
 * as StatusMessage, ObjectData or NoticeInfo.
 */
package unnamed;

public interface ResultListener {
  void onPasswordChangeReply(StatusMessage payload);

  void onLoginReply(ObjectData payload);

  void onNotice(NoticeInfo payload);

  void onAccountUpdate(StatusMessage payload);

  void onRoomUpdate(ObjectData payload);

  void onQuickRegisterReply(ObjectData payload);

  void onRegisterReply(ObjectData payload);

  void onMemberLeave(ObjectData payload);

  void onMessage(ObjectData payload);
}
