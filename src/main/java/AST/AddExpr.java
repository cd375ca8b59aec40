/*
 * Addition node with a left and a right operand; its type is int only when both operand types are
 * int, otherwise errType.
 */
package AST;

public class AddExpr extends Expr implements Cloneable {
  public void init$Children() {
    children = new ASTNode[2];
  }
  public AddExpr(Expr p0, Expr p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }

  public Expr getLeft() {
    return (Expr) getChild(0);
  }

  public Expr getRight() {
    return (Expr) getChild(1);
  }
  protected Type type_compute() {
    // The non-short-circuit & computes both operand types even when the left is already not int;
    // "true + 1" gives errType.
    boolean ints = getLeft().type().equals(Type.intType) & getRight().type().equals(Type.intType);
    return ints ? Type.intType : Type.errType;
  }
  public void prettyPrint(StringBuilder sb, int i) {
    // Two spaces per level: "+" on its own line, then each operand one level deeper.
    sb.append("  ".repeat(i)).append("+\n");
    getLeft().prettyPrint(sb, i + 1);
    getRight().prettyPrint(sb, i + 1);
  }
}
