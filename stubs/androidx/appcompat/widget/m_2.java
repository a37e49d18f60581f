// Stand-in for an appcompat list item type (the element of ItemHolder's list).
package androidx.appcompat.widget;

public class m_2 {
}
