package unnamed;

public interface ResultListener {
  void onAccountInfo(ItemRef payload);

  void onRoomEnter(ObjectData payload);

  void onNotice(NoticeInfo payload);

  void onAccountUpdate(ItemRef payload);

  void onRoomUpdate(ObjectData payload);

  void onRoomLeave(ObjectData payload);

  void onMemberJoin(ObjectData payload);

  void onMemberLeave(ObjectData payload);

  void onMessage(ObjectData payload);
}
