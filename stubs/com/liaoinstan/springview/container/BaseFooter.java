// Stand-in for SpringView's BaseFooter (com.liaoinstan:springview): base of a pull-up footer.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseFooter implements SpringView.DragHander {
}
