package references;

/**
 * Keeps the object a callback acts on.
 */
public class OwnerHolder {
    public final Object owner;

    public OwnerHolder(Object owner) {
        this.owner = owner;
    }
}
