// Stands in for Kawa's gnu.mapping.Values: here only the empty result of a procedure run for its effect.
package gnu.mapping;

public final class Values
{
  /**
   * Only the empty result exists here.
   */
  public static final Values empty = new Values();
}
