/*
 * Variable name held by a VarExpr; getId gives "" when no name is set.
 */
package AST;

public class VarRef extends ASTNode<ASTNode> implements Cloneable {
  public VarRef(String p0) {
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
