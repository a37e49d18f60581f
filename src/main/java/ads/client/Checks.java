/*
 * Throws NullPointerException for a null value, either with no message, with the parameter's name,
 * or naming the expression. The last two helpers throw IllegalStateException for a lateinit
 * property read before it was set.
 */
package ads.client;

/**
 * The null checks the listeners call before they use a value.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Only delegates, so both helpers give the identical message.
     */
    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
