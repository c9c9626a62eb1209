package disposal;

/**
 * Something that can be released.
 */
public interface Releasable {
}
