// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, run by its frame under a selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  private final ModuleBody module;
  public final int selector;
  public final Object name;

  /**
   * numArgs is ignored here, while Kawa's ModuleMethod keeps it as the arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  // Kawa's call protocol: the frame matches the arguments into a CallContext, then applies what it stored.
  public Object applyN(Object... args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, ctx);
      break;
    case 1:
      code = module.match1(this, args[0], ctx);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], ctx);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
      break;
    // Three or more than four arguments never match here, unlike Kawa, which matches any count.
    default:
      code = ModuleBody.NO_MATCH;
    }
    if (code != 0)
    {
      int arg = code & 0xffff;
      throw new WrongType(null, String.valueOf(name), arg, arg > 0 && arg <= args.length ? args[arg - 1] : null);
    }
    switch (ctx.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    case 2:
      return module.apply2(this, ctx.value1, ctx.value2);
    default:
      return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
