/*
 * Abstract leaf node that holds one string token, Id, and has no children or rewrites. Cloning it
 * clears the circle and final flags, so the copy starts unevaluated.
 */
package AST;

public abstract class Datum extends ASTNode<ASTNode> implements Cloneable {
  public Datum clone() throws CloneNotSupportedException {
    Datum node = (Datum) super.clone();
    node.in$Circle(false);
    node.is$Final(false);
    return node;
  }
  public Datum() {
    super();

  }
  public void init$Children() {
  }
  public Datum(String p0) {
    setId(p0);
  }
  protected int numChildren() {
    return 0;
  }
  public boolean mayHaveRewrite() {
    return false;
  }
  public void flushCache() {
    super.flushCache();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public void setId(String value) {
    tokenString_Id = value;
  }
  protected String tokenString_Id;

  /**
   * Returns the empty string rather than null when no Id was set, so callers can call equals on
   * the result directly.
   */
  public String getId() {
    return tokenString_Id != null ? tokenString_Id : "";
  }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
}
