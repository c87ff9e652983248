package unnamed;

public class AchievementData {
}
