package com.lzlm.component;

import unnamed.UiComponent;

/**
 * The slot a countdown is shown in; its view hides it when the time is up.
 */
public class CountdownComponent extends UiComponent
{
}
