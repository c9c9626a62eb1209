package consent;

/**
 * The lock under which the one ConsentManager of the process is created.
 */
public final class ConsentManagerHolder {
}
