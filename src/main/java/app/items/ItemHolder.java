/*
 * Wraps a list of items, keeping the list reference passed to the constructor in the public items
 * field.
 */
package app.items;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.m_2;

import java.util.List;

import app.ads.AdSize;

public class ItemHolder {

    public final List items;

    public ItemHolder(Context context, List<m_2> items, Bundle bundle, AdSize size) {
        this.items = items;
    }

}
