/*
 * Reordering the constants leaves the written values unchanged, since getNumber supplies them.
 */
package app.protobuf;

/** An enum written as its own number instead of its ordinal. */
public interface ProtoEnum {
    int getNumber();
}
