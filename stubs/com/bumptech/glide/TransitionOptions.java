// Stand-in for Glide's transition options: the transition (o) shown when a load ends.
package com.bumptech.glide;

public abstract class TransitionOptions {
    public a4.a_2 o;
}
