package unnamed;

public interface ResultListener {
  void onAccountInfo(StatusMessage payload);

  void onRoomEnter(ObjectData payload);

  void onNotice(NoticeInfo payload);

  void onAccountUpdate(StatusMessage payload);

  void onRoomUpdate(ObjectData payload);

  void onRoomLeave(ObjectData payload);

  void onMemberJoin(ObjectData payload);

  void onMemberLeave(ObjectData payload);

  void onMessage(ObjectData payload);
}
