package w;

/**
 * Stand-in for an outside library's result type, known here only by its obfuscated name. No member
 * is called.
 */
public class l<T> {
}
