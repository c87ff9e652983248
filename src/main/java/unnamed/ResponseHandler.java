/*
 * Adapts ResultListener by passing three of its callbacks, with their payloads unchanged, to hooks
 * that a subclass can override and that do nothing by default. The remaining callbacks are empty.
 */
package unnamed;

// The base of the login server's listeners: the replies to 229, 196 and 237 reach onVersionCheck, onLogin
// and onQuickRegister.
public class ResponseHandler implements ResultListener {
  public void onVersionCheck(NoticeInfo notice) {
  }

  public void onLogin(ObjectData data) {
  }

  public void onQuickRegister(ObjectData data) {
  }

  @Override
  public void onNotice(NoticeInfo payload) {
    onVersionCheck(payload);
  }

  @Override
  public void onLoginReply(ObjectData payload) {
    onLogin(payload);
  }

  @Override
  public void onQuickRegisterReply(ObjectData payload) {
    onQuickRegister(payload);
  }

  /**
   * This callback and the ones below have no hook, so a subclass that needs these replies must
   * override the listener method itself.
   */
  @Override
  public void onPasswordChangeReply(StatusMessage payload) {
  }

  @Override
  public void onAccountUpdate(StatusMessage payload) {
  }

  @Override
  public void onRoomUpdate(ObjectData payload) {
  }

  @Override
  public void onRegisterReply(ObjectData payload) {
  }

  @Override
  public void onMemberLeave(ObjectData payload) {
  }

  @Override
  public void onMessage(ObjectData payload) {
  }
}
