// Stand-in for SpringView's BaseHeader (com.liaoinstan:springview): base of a pull-down header.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseHeader implements SpringView.DragHander {
}
