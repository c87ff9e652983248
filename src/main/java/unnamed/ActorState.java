package unnamed;

public class ActorState {
}
