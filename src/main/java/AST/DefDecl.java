/*
 * A def declaration wrapping one ParBind. It gives its scope one VAR edge, to the binding's scope,
 * and is well-typed when the binding is.
 */
package AST;

import java.util.ArrayList;

public class DefDecl extends Decl implements Cloneable {
  public void init$Children() {
    children = new ASTNode[1];
  }
  public DefDecl(ParBind p0) {
    setChild(p0, 0);
  }

  public ParBind getParBind() {
    return (ParBind) getChild(0);
  }
  public void edges(String label, ArrayList<Scope> result) {
    if(label.equals("VAR"))
      result.add(getParBind().getScope());
  }
  public boolean wellTyped() {
    return getParBind().wellTyped();
  }
}
