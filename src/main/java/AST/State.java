package AST;

import java.util.ArrayList;

public class State extends ASTNode<ASTNode> implements Cloneable {
  /** The automata of LEX* IMP? VAR and LEX* IMP? MOD, by which variables and imports resolve. */
  public static final State VARS = pattern(3), MODS = pattern(2);
  /** State 0 takes LEX to itself and IMP to state 1; both take the last label, at child index last, to the final state. */
  private static State pattern(int last) {
    State lex = new State(), imp = new State();
    // One end state, shared by both states of the pattern.
    FinalState end = new FinalState(2, null, null, null, null, true);
    lex.setId(0);
    imp.setId(1);
    // The LEX loop, so any number of LEX edges can be followed before an IMP.
    lex.setLexTrans(lex);
    // At most one IMP edge: state 1 has no IMP transition of its own.
    lex.setImpTrans(imp);
    lex.setChild(end, last);
    imp.setChild(end, last);
    return lex;
  }
  protected Integer tokenInteger_Id;
  protected Boolean tokenBoolean_Final;
  public void init$Children() {
    children = new ASTNode[4];
  }
  protected int numChildren() {
    return 4;
  }
  public void setId(Integer value) {
    tokenInteger_Id = value;
  }

  public Integer getId() {
    return tokenInteger_Id;
  }

  public void setLexTrans(State node) {
    setChild(node, 0);
  }

  public State getLexTrans() {
    return (State) getChild(0);
  }

  public State getLexTransNoTransform() {
    return (State) getChildNoTransform(0);
  }

  public void setImpTrans(State node) {
    setChild(node, 1);
  }

  public State getImpTrans() {
    return (State) getChild(1);
  }

  public State getImpTransNoTransform() {
    return (State) getChildNoTransform(1);
  }

  public void setModTrans(State node) {
    setChild(node, 2);
  }

  public State getModTrans() {
    return (State) getChild(2);
  }

  public State getModTransNoTransform() {
    return (State) getChildNoTransform(2);
  }

  public void setVarTrans(State node) {
    setChild(node, 3);
  }

  public State getVarTrans() {
    return (State) getChild(3);
  }

  public State getVarTransNoTransform() {
    return (State) getChildNoTransform(3);
  }

  public void setFinal(Boolean value) {
    tokenBoolean_Final = value;
  }

  public Boolean getFinal() {
    return tokenBoolean_Final;
  }
  /**
   * Indexed like the children: the label at index i is followed to child i.
   */
  private static final String[] LABELS = {"LEX", "IMP", "MOD", "VAR"};
  /** Follows the edges of each label, tried as VAR, MOD, IMP, LEX, to the state its transition names; the first label that finds anything gives the answer. */
  public ArrayList<Scope> resolve(String id, Scope currentScope) {
    System.out.println(Scope.indent() + "At state " + getId() + " looking for \"" + id + "\" in scope " + currentScope.getName());
    ArrayList<Scope> result = new ArrayList<Scope>();
    // Runs from VAR down to LEX and stops at the first label that yields anything, so a nearer
    // label hides farther ones. Module C's own y hides the y it imports from B.
    for(int i = LABELS.length - 1; i >= 0 && result.isEmpty(); i--) {
      State next = (State) getChild(i);
      // Skipping comes before edges() is asked for, because IMP edges resolve imports; a state
      // without an IMP transition never triggers that.
      if(next == null)
        continue;
      for(Scope scope : currentScope.edges(LABELS[i])) {
        System.out.println(Scope.indent() + "Following " + LABELS[i] + " edge to scope " + scope.getName());
        // Each level of the trace is indented two more spaces.
        Scope.depth++;
        result.addAll(next.resolve(id, scope));
        Scope.depth--;
      }
    }
    return result;
  }
}
