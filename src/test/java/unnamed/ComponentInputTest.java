/*
 * Compiles a small text layout into binary form with LayoutCompiler, loads it as a ComponentTree,
 * and probes it with findComponentAt and pointer events. The layout holds a 4 by 2 grid with three
 * pages, two tabs, a list of ten 50-pixel rows, and three buttons, one of them hidden and one
 * disabled. A button is returned as itself, while list rows, grid cells and tabs come back as key
 * objects that are compared with equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lzlm.component.GridComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TabComponent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Hashtable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Press and release reach a view as the keys findComponentAt gives at both points (an action
 * when they are equal); lists scroll and grids page by drag.
 */
public class ComponentInputTest {
    /**
     * The panel covers 800 by 480; the grid sits at the origin and the list at x 400, y 100, and
     * the coordinates in the tests below are read against these positions.
     */
    private static final String LAYOUT = "panel - 0 0 800 480\n"
            + "  grid 网格 0 0 400 200 cols=4 rows=2 cellw=90 cellh=90\n"
            + "  tab 标签 400 0 400 40 tabs=甲,乙\n"
            + "  list 列表 400 100 400 300\n"
            + "  button 按钮 0 300 100 50 text=按钮\n"
            + "  button 隐藏 100 300 100 50 visible=false\n"
            + "  button 禁用 200 300 100 50 enabled=false\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ComponentTree tree;
    private UiComponent root;
    private ListComponent list;
    private GridComponent grid;

    @Before
    public void load() throws IOException {
        File source = folder.newFile("test.txt");
        File binary = new File(folder.getRoot(), "test.bin");
        Writer out = new OutputStreamWriter(new FileOutputStream(source), "UTF-8");
        out.write(LAYOUT);
        out.close();
        // Writes the compiled file into the temporary folder and reads it back, so each test
        // starts from a freshly loaded tree.
        new LayoutCompiler().compile(source, binary);
        DataInputStream in = new DataInputStream(new FileInputStream(binary));
        tree = new ComponentTree(in, new Hashtable(), (name, images) -> null);
        in.close();
        root = tree.getRoot();
        list = (ListComponent) tree.getComponent("列表");
        // Ten rows of 50 pixels make 500 pixels of content, more than the list's 300-pixel height,
        // so the list has room to scroll.
        list.setLayoutHandler(new ListLayoutHandler() {
            public int getItemCount(ListComponent c) { return 10; }
            public int getItemHeight(ListComponent c, int index) { return 50; }
            public void paintItem(ListComponent c, GameGraphics g, int index, boolean selected, int x, int y, int w, int h) {}
        });
        grid = (GridComponent) tree.getComponent("网格");
        grid.setHandler(new GridLayoutHandler() {
            // No cell is selected, and three pages give the grid room to page forward.
            public int getSelectedColumn(GridComponent c) { return -1; }
            public int getPageCount(GridComponent c) { return 3; }
            public void paintCell(GridComponent c, GameGraphics g, int page, int row, int col, boolean selected, int x, int y, int w, int h) {}
            public int getSelectedRow(GridComponent c) { return -1; }
        });
    }

    @Test
    public void aButtonIsItsOwnKey() {
        Object pressed = root.findComponentAt(0, 0, 10, 310);
        assertSame(tree.getComponent("按钮"), pressed);
        // Two different points on the same button return the same object, so a press and a release
        // there match.
        assertEquals(pressed, root.findComponentAt(0, 0, 90, 340));
    }

    @Test
    public void aPressMovedOffGivesAnotherKey() {
        Object pressed = root.findComponentAt(0, 0, 10, 310);
        assertNotEquals(pressed, root.findComponentAt(0, 0, 10, 400));
        // List points at y 160 and y 210 lie in rows 1 and 2, since rows are 50 high from the list
        // top at 100.
        Object row = root.findComponentAt(0, 0, 500, 160);
        assertNotEquals(row, root.findComponentAt(0, 0, 500, 210));
    }

    @Test
    public void hiddenAndDisabledNodesAreNotHit() {
        // The hidden button at x 100 and the disabled one at x 200 give null, not the panel
        // beneath them.
        assertNull(root.findComponentAt(0, 0, 150, 320));
        assertNull(root.findComponentAt(0, 0, 250, 320));
    }

    @Test
    public void aListRowKeyHasItsIndexAndPointInTheRow() {
        // y 160 is 60 below the list top, which falls in row 1 (50 to 99).
        ListCellKey key = (ListCellKey) root.findComponentAt(0, 0, 500, 160);
        assertSame(list, key.getList());
        assertEquals(1, key.getIndex());
        assertEquals(100, key.getOffset());
        assertEquals(10, key.getLength());
        // 510,190 is also in row 1 and gives a key equal to the first one.
        assertEquals(key, root.findComponentAt(0, 0, 510, 190));
    }

    @Test
    public void aGridCellKeyHasPageRowColumnAndPointInTheCell() {
        // x 150, y 120 lands in row 1, column 1 of page 0; the values 45 and 15 checked below are
        // the point's position inside that cell.
        GridCell cell = (GridCell) root.findComponentAt(0, 0, 150, 120);
        assertSame(grid, cell.getGrid());
        assertEquals(0, cell.getPage());
        assertEquals(1, cell.getRow());
        assertEquals(1, cell.getColumn());
        assertEquals(45, cell.getX());
        assertEquals(15, cell.getY());
        // Index 5 is row 1 times 4 columns plus column 1, on page 0.
        assertEquals(5, GridUtil.indexOf(grid, cell.getPage(), cell.getRow(), cell.getColumn()));
    }

    @Test
    public void aTabKeyHasItsIndex() {
        TabComponent tab = (TabComponent) tree.getComponent("标签");
        // The tab bar spans x 400 to 799, so x 420 falls in the first tab and x 650 in the second;
        // keys built by hand must equal the ones returned.
        assertEquals(new TabKey(tab, 1), root.findComponentAt(0, 0, 650, 20));
        assertEquals(new TabKey(tab, 0), root.findComponentAt(0, 0, 420, 20));
    }

    @Test
    public void aListScrollsByDragAndTheDragEndsInNoAction() {
        // An upward drag of 100 pixels scrolls the list by two rows of 50.
        list.pointerPressed(0, 0, 500, 260);
        list.pointerDragged(0, 0, 500, 160);
        list.pointerReleased(0, 0, 500, 160);
        // Right after the drag, the hit test returns null at the release point, so the drag
        // triggers no action; a new press makes rows hittable again.
        assertNull(root.findComponentAt(0, 0, 500, 160));
        list.pointerPressed(0, 0, 500, 160);
        // With the list scrolled by 100, y 160 maps to 60 + 100 = 160 pixels into the content,
        // which is row 3.
        assertEquals(3, ((ListCellKey) root.findComponentAt(0, 0, 500, 160)).getIndex());
        list.reset();
        // reset scrolls back to the top, so y 160 is row 1 again.
        assertEquals(1, ((ListCellKey) root.findComponentAt(0, 0, 500, 160)).getIndex());
    }

    @Test
    public void aGridPagesByHorizontalDrag() {
        // A leftward drag of 150 pixels turns the grid to page 1, and the next press hits cells on
        // that page.
        grid.pointerPressed(0, 0, 300, 100);
        grid.pointerDragged(true, 0, 0, 150, 100);
        grid.pointerReleased(0, 0, 150, 100);
        assertEquals(1, grid.getCurrentPage());
        grid.pointerPressed(0, 0, 150, 120);
        assertEquals(1, ((GridCell) root.findComponentAt(0, 0, 150, 120)).getPage());
        grid.reset();
        // reset returns the grid to page 0.
        assertEquals(0, grid.getCurrentPage());
    }
}
