package com.lzlm.component;

import java.io.DataInputStream;
import java.io.IOException;

import android.graphics.Bitmap;

import unnamed.GameGraphics;
import unnamed.StringPool;
import unnamed.TabHandler;
import unnamed.TabKey;
import unnamed.UiComponent;

/**
 * A row of equal tabs. The handler gives their count, titles and the selected one (the layout's
 * titles when there is no handler); the selected tab is drawn with the on image, the others with
 * the off image. The key of a tab is TabKey(tab, index).
 */
public class TabComponent extends UiComponent
{
    private TabHandler tabHandler;
    private String[] titles = new String[0];

    public void setTabHandler(TabHandler handler){
        this.tabHandler = handler;
    }

    protected void readProperties(DataInputStream in, StringPool pool) throws IOException
    {
        titles = new String[in.readUnsignedByte()];
        for(int i = 0; i < titles.length; i++)
            titles[i] = pool.get(in.readShort());
    }

    private int getTabCount()
    {
        if(tabHandler != null && !tabHandler.isTabBarVisible())
            return 0;
        return tabHandler != null ? tabHandler.getTabCount(this) : titles.length;
    }

    protected Object getKeyAt(int ax, int ay, int x, int y)
    {
        int n = getTabCount();
        if(n <= 0)
            return null;
        return new TabKey(this, Math.min(n - 1, (x - ax) * n / width));
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        int n = getTabCount();
        int selected = tabHandler != null ? tabHandler.getSelectedTab(this) : -1;
        for(int i = 0; i < n; i++)
        {
            int tx = ax + i * width / n;
            int tw = ax + (i + 1) * width / n - tx;
            Bitmap img = i == selected ? onImage : offImage;
            if(img != null)
                g.drawImage(img, tx + tw / 2, ay + height / 2, GameGraphics.HCENTER | GameGraphics.VCENTER);
            else
            {
                g.setColor(color);
                if(i == selected)
                    g.drawRect(tx + 1, ay + 1, tw - 3, height - 3);
                g.drawLine(tx, ay + height - 1, tx + tw - 1, ay + height - 1);
            }
            String title = tabHandler != null ? tabHandler.getTabTitle(this, i) : titles[i];
            drawText(g, title, tx, ay, tw, height);
            if(tabHandler != null)
                tabHandler.paintTab(this, g, i, tx, ay, tw, height);
        }
    }
}
