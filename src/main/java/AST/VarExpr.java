/*
 * Variable use. decl resolves its name with the VARS automaton from the scope the expression
 * stands in, printing a trace. Its type is that of the binding behind the first scope found, or
 * errType when none is found.
 */
package AST;

import java.util.ArrayList;

public class VarExpr extends Expr implements Cloneable {
  public void init$Children() {
    children = new ASTNode[1];
  }
  public VarExpr(VarRef p0) {
    setChild(p0, 0);
  }

  public VarRef getVarRef() {
    return (VarRef) getChild(0);
  }
  /** The def scopes the variable names, found by LEX* IMP? VAR. */
  public ArrayList<Scope> decl() {
    return State.VARS.resolve(getVarRef().getId(), scope());
  }
  protected Type type_compute() {
    ArrayList<Scope> decl = decl();
    // The cast holds because a def scope is child 2 of its ParBind; for "def x : int = y" nothing
    // named y resolves, so the type is errType.
    return decl.isEmpty() ? Type.errType : ((ParBind) decl.get(0).getParent()).type();
  }
  public void prettyPrint(StringBuilder sb, int i) {
    sb.append("  ".repeat(i)).append(getVarRef().getId()).append("\n");
  }
}
