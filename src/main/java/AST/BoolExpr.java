/*
 * Boolean literal leaf: its type is always bool, and it prints its value on one line at
 * indentation i.
 */
package AST;

public class BoolExpr extends Expr implements Cloneable {
  public BoolExpr(Boolean p0) {
    setValue(p0);
  }

  public void setValue(Boolean value) {
    tokenBoolean_Value = value;
  }
  protected Boolean tokenBoolean_Value;

  public Boolean getValue() {
    return tokenBoolean_Value;
  }
  protected Type type_compute() {
    return Type.boolType;
  }
  public void prettyPrint(StringBuilder sb, int i) {
    sb.append("  ".repeat(i)).append(getValue()).append("\n");
  }
}
