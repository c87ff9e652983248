package unnamed;

/**
 * Restarts the owning connection's idle timer on every status message, whatever its content.
 */
class ReconnectListener extends NoOpDataListener {
   final ConnectionController owner;

   ReconnectListener(ConnectionController owner) {
      this.owner = owner;
   }

   @Override
   public void onStatus(StatusMessage message) {
      this.owner.restartIdleTimer();
   }
}
