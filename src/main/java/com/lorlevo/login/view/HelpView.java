package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.PropertyFile;

/**
 * Text view whose title and body come from the help keys in login.properties.
 */
public class HelpView extends TextView {
	private String helpTitle;
	private String helpContent;

	@Override
	protected void init(ComponentTree root, Hashtable shared, int width, int height) {
		try {
			PropertyFile prop = PropertyFile.load(GameMIDlet.getCnPath()
					+ "login.properties", "utf-8");
			this.helpTitle = prop.get("帮助.标题");
			this.helpContent = prop.get("帮助.内容");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Loaded before super.init so getTitle and getBodyText already have values if the base init
		// reads them. On IOException both stay null.
		super.init(root, shared, width, height);
	}

	@Override
	protected String getTitle() {
		return this.helpTitle;
	}

	@Override
	protected String getBodyText() {
		return this.helpContent;
	}
}
