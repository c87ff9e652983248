package com.lzlm.component;

import unnamed.UiComponent;

/**
 * A plain box: background, image and border, holding other components.
 */
public class PanelComponent extends UiComponent
{
}
