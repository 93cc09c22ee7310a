// Stands in for Kawa's gnu.expr.ModuleBody: the base of a module's frame, which runs its procedures by selector.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Unlike Kawa, whose defaults check arity and defer to applyN, this stub's applies always throw
 * and matches always return NO_MATCH.
 */
public abstract class ModuleBody
{
  static final int NO_MATCH = 0xfff10000;

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new IllegalArgumentException("wrong number of arguments (0)");
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw new IllegalArgumentException("wrong number of arguments (1)");
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalArgumentException("wrong number of arguments (2)");
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new IllegalArgumentException("wrong number of arguments (4)");
  }

  public int match0(ModuleMethod proc, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }
}
