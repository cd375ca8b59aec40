/*
 * Module name written in an import; getId gives "" when unset, and ImportDecl resolves it as a
 * module.
 */
package AST;

public class ModRef extends ASTNode<ASTNode> implements Cloneable {
  public ModRef(String p0) {
    setId(p0);
  }

  public void setId(String value) {
    tokenString_Id = value;
  }
  protected String tokenString_Id;

  public String getId() {
    return tokenString_Id != null ? tokenString_Id : "";
  }
}
