package unnamed;

/**
 * Marks LayoutGroup's public constructor apart from its private one; callers pass null.
 */
public class ConstructorAccess
{
}
