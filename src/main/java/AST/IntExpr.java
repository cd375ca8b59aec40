/*
 * Integer literal leaf: its type is always int, and it prints its value on one line at indentation
 * i.
 */
package AST;

public class IntExpr extends Expr implements Cloneable {
  public IntExpr(Integer p0) {
    setValue(p0);
  }

  public void setValue(Integer value) {
    tokenInteger_Value = value;
  }
  protected Integer tokenInteger_Value;

  public Integer getValue() {
    return tokenInteger_Value;
  }
  protected Type type_compute() {
    return Type.intType;
  }
  public void prettyPrint(StringBuilder sb, int i) {
    sb.append("  ".repeat(i)).append(getValue()).append("\n");
  }
}
