package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ClipComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import org.junit.Test;

/**
 * The layouts the build compiles into /ui/ load with the names and types their code looks up.
 */
public class LayoutLoadingTest {
    private final ImageResolver resolver = (name, images) -> null;

    @Test
    public void serverListHasWhatServerListViewLooksUp() throws IOException {
        ComponentTree tree = new ComponentTree("/ui/server_list.bin", new Hashtable(), resolver);
        assertTrue(tree.getComponent("服务器") instanceof TextComponent);
        assertTrue(tree.getComponent("状态") instanceof TextComponent);
        assertTrue(tree.getComponent("关闭") instanceof ButtonComponent);
        assertTrue(tree.getComponent("最近登录") instanceof ButtonComponent);
        // Its list sits directly under the root at (0,0), because the view forwards raw points.
        UiComponent list = tree.getComponent("列表");
        assertTrue(list instanceof ListComponent);
        assertSame(tree.getRoot(), list.getParent());
        assertEquals(0, tree.getRoot().getX() + tree.getRoot().getY());
    }

    @Test
    public void serverRowHasWhatServerRowLooksUp() throws IOException {
        ComponentTree tree = new ComponentTree("/ui/server_row.bin", new Hashtable(), resolver);
        UiComponent row = tree.getComponent("行");
        assertTrue(tree.getComponent("服务器") instanceof ButtonComponent);
        assertTrue(tree.getComponent("名称") instanceof TextComponent);
        assertTrue(tree.getComponent("状态") instanceof TextComponent);
        assertTrue(tree.getComponent("推荐") instanceof ClipComponent);
        // Only the row is painted, so the others lie inside it.
        assertSame(row, tree.getComponent("服务器").getParent());
        assertTrue(row.getHeight() > 0);
    }

    @Test(expected = IOException.class)
    public void aMissingLayoutIsAnIOException() throws IOException {
        new ComponentTree("/ui/no_such_layout.bin", new Hashtable(), resolver);
    }
}
