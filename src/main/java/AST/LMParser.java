/*
 * Table-driven beaver parser that turns a token stream into the AST of a small module language.
 * That language has modules with nested declarations, imports, and definitions that bind an
 * identifier, optionally typed int or bool, to an integer, boolean, variable or addition
 * expression. The base parser follows PARSING_TABLES and calls invokeReduceAction once for each
 * rule it reduces. Each case reads the rule's right-hand-side symbols from _symbols, builds one
 * node, stamps it with start and end positions and wraps it in a new Symbol. Any syntax or lexical
 * error throws an Error that carries a line and a column.
 */
package AST;

import beaver.Parser;
import beaver.ParsingTables;
import beaver.Scanner;
import beaver.Symbol;

public class LMParser extends beaver.Parser {
  /**
   * Token ids the scanner must emit. Each value is also the index of its name in NAMES; for
   * example, RBRACE is 9 and NAMES[9] is "RBRACE".
   */
  public static class Terminals {
    public final static short EOF = 0;
    public final static short MODULE = 3;
    public final static short IDENTIFIER = 1;
    public final static short LBRACE = 11;
    public final static short RBRACE = 9;
    public final static short COLON = 12;
    public final static short ASSIGN = 2;
    public final static short IMPORT = 4;
    public final static short DEF = 5;
    public final static short INTEGER = 6;
    public final static short TRUE = 7;
    public final static short FALSE = 8;
    public final static short PLUS = 10;
    public final static short INTTY = 13;
    public final static short BOOLTY = 14;
    /**
     * Ordered by id, so error messages can look up a token's name using its id directly.
     */
    public final static String[] NAMES = {
      "EOF", 
      "IDENTIFIER", 
      "ASSIGN", 
      "MODULE", 
      "IMPORT", 
      "DEF", 
      "INTEGER", 
      "TRUE", 
      "FALSE", 
      "RBRACE", 
      "PLUS", 
      "LBRACE", 
      "COLON", 
      "INTTY", 
      "BOOLTY"
    };
  }
  /**
   * Tables that drive shifts and reductions; the rule numbers they reduce must match the cases in
   * invokeReduceAction.
   */
  static final ParsingTables PARSING_TABLES = new ParsingTables(
    "U9nraLjJmZ0GXKzIBwLUMg0jK0LcV99HHuSN$fw$s0lUHLbFqYLac36TRq#osKss6m0BMIF" +
    "17lQHuKHjGqzAVuC1XXW57Qici6sa20fvm1dEqKUDYap80GxHmJ6EaECKNVJa5QMy02X9Za" +
    "9lRAtndWxLvQL1hUes7ZopPdt#p83XFIwx91NhiFmoMDQMCMDwZp0cPAZhIxT74dAXlYkdE" +
    "hzHxMlLjoGbCrV59cuNZZio9mMvLb$cL4IMSIpNgoXl5CsRQ3vMxQcM$zqTvTIgqrPaBR#R" +
    "5iWFMSaJxNVmBScRVCcdVCYxFAhtcQRBVXl$BmMxclCDSg#MEsQ7XBqodefn5TVkHTpx3Fu" +
    "09xXBmG==");
  
  /**
   * Error handlers that throw, so the first syntax or lexical error ends the parse.
   */
  class Events extends beaver.Parser.Events {
    public void syntaxError(beaver.Symbol token){
      StringBuffer s = new StringBuffer();
      // The message starts with the line and column of the offending token's start, unpacked from
      // beaver's combined position value.
      s.append(Symbol.getLine(token.getStart()) + ", " + 
          Symbol.getColumn(token.getStart()) + "\n");
      s.append("  *** Syntactic error: unexpected token " + 
          Terminals.NAMES[token.getId()]);
      throw new Error(s.toString());
    }
    public void scannerError(Scanner.Exception e) {
      StringBuffer s = new StringBuffer();
      s.append(e.line + ", " + e.column + "\n");
      s.append("  *** Lexical error: " + e.getMessage());
      throw new Error(s.toString());
    }
  }
  public LMParser(){
    super(PARSING_TABLES);
    // Installs the throwing handlers in place of the base parser's reporter.
    report = new Events();
  }
  /**
   * offset sits one below the rule's first right-hand-side symbol, so a rule with n symbols reads
   * _symbols[offset + 1] through _symbols[offset + n]. Every node spans from its first symbol's
   * start to its last symbol's end.
   */
  protected beaver.Symbol invokeReduceAction(int rule_num, int offset) {
    switch (rule_num) {
      case 0: // Program = Decls
      {
        final Symbol _symbol_decls = _symbols[offset + 1];
        final Decls decls = (Decls)_symbol_decls.value;
        // The root node spans exactly its declaration list.
        final ASTNode _node_ = new Program(decls);
        _node_.setStart(Symbol.getLine(_symbol_decls.getStart()), 
            (short)Symbol.getColumn(_symbol_decls.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_decls.getEnd()),
            (short)Symbol.getColumn(_symbol_decls.getEnd()));
        return new Symbol(_node_);
      }
      case 1: // Decls = $Empty
      {
        // An empty list has no symbols to take positions from, so it gets none.
        return new Symbol(new DeclsNil());
      }
      case 2: // Decls = Decl Decls
      {
        final Symbol _symbol_decl = _symbols[offset + 1];
        final Decl decl = (Decl)_symbol_decl.value;
        final Symbol _symbol_decls = _symbols[offset + 2];
        final Decls decls = (Decls)_symbol_decls.value;
        // Declarations form a right-nested cons list: "import a def x = 1" becomes
        // DeclsCons(ImportDecl, DeclsCons(DefDecl, DeclsNil)).
        final ASTNode _node_ = new DeclsCons(decl, decls);
        _node_.setStart(Symbol.getLine(_symbol_decl.getStart()), 
            (short)Symbol.getColumn(_symbol_decl.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_decls.getEnd()),
            (short)Symbol.getColumn(_symbol_decls.getEnd()));
        return new Symbol(_node_);
      }
      case 3: // Decl = MODULE IDENTIFIER LBRACE Decls RBRACE
      {
        final Symbol MODULE = _symbols[offset + 1];
        final Symbol IDENTIFIER = _symbols[offset + 2];
        final Symbol LBRACE = _symbols[offset + 3];
        final Symbol _symbol_decls = _symbols[offset + 4];
        final Decls decls = (Decls)_symbol_decls.value;
        final Symbol RBRACE = _symbols[offset + 5];
        // Only the identifier text and the inner declarations are kept; the keyword and brace
        // tokens serve just to give the span, from MODULE to RBRACE.
        final ASTNode _node_ = new ModuleDecl((String)IDENTIFIER.value, decls);
        _node_.setStart(Symbol.getLine(MODULE.getStart()), 
            (short)Symbol.getColumn(MODULE.getStart()));
        _node_.setEnd(Symbol.getLine(RBRACE.getEnd()),
            (short)Symbol.getColumn(RBRACE.getEnd()));
        return new Symbol(_node_);
      }
      case 4: // Decl = IMPORT mod_ref
      {
        final Symbol IMPORT = _symbols[offset + 1];
        final Symbol _symbol_mod_ref = _symbols[offset + 2];
        final ModRef mod_ref = (ModRef)_symbol_mod_ref.value;
        final ASTNode _node_ = new ImportDecl(mod_ref);
        _node_.setStart(Symbol.getLine(IMPORT.getStart()), 
            (short)Symbol.getColumn(IMPORT.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_mod_ref.getEnd()),
            (short)Symbol.getColumn(_symbol_mod_ref.getEnd()));
        return new Symbol(_node_);
      }
      case 5: // Decl = DEF par_bind
      {
        final Symbol DEF = _symbols[offset + 1];
        final Symbol _symbol_par_bind = _symbols[offset + 2];
        final ParBind par_bind = (ParBind)_symbol_par_bind.value;
        final ASTNode _node_ = new DefDecl(par_bind);
        _node_.setStart(Symbol.getLine(DEF.getStart()), 
            (short)Symbol.getColumn(DEF.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_par_bind.getEnd()),
            (short)Symbol.getColumn(_symbol_par_bind.getEnd()));
        return new Symbol(_node_);
      }
      case 6: // Expr = var_ref
      {
        final Symbol _symbol_var_ref = _symbols[offset + 1];
        final VarRef var_ref = (VarRef)_symbol_var_ref.value;
        // A variable use wraps a VarRef, just as an import wraps a ModRef; both keep only the
        // identifier text.
        final ASTNode _node_ = new VarExpr(var_ref);
        _node_.setStart(Symbol.getLine(_symbol_var_ref.getStart()), 
            (short)Symbol.getColumn(_symbol_var_ref.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_var_ref.getEnd()),
            (short)Symbol.getColumn(_symbol_var_ref.getEnd()));
        return new Symbol(_node_);
      }
      case 7: // Expr = INTEGER
      {
        final Symbol INTEGER = _symbols[offset + 1];
        // The literal arrives as text. Integer.valueOf throws NumberFormatException for values
        // outside the int range, such as 3000000000.
        final ASTNode _node_ = new IntExpr(Integer.valueOf((String)INTEGER.value));
        _node_.setStart(Symbol.getLine(INTEGER.getStart()), 
            (short)Symbol.getColumn(INTEGER.getStart()));
        _node_.setEnd(Symbol.getLine(INTEGER.getEnd()),
            (short)Symbol.getColumn(INTEGER.getEnd()));
        return new Symbol(_node_);
      }
      case 8: // Expr = TRUE
      {
        final Symbol TRUE = _symbols[offset + 1];
        // Boolean literals store their value in the node rather than the token text.
        final ASTNode _node_ = new BoolExpr(Boolean.valueOf(true));
        _node_.setStart(Symbol.getLine(TRUE.getStart()), 
            (short)Symbol.getColumn(TRUE.getStart()));
        _node_.setEnd(Symbol.getLine(TRUE.getEnd()),
            (short)Symbol.getColumn(TRUE.getEnd()));
        return new Symbol(_node_);
      }
      case 9: // Expr = FALSE
      {
        final Symbol FALSE = _symbols[offset + 1];
        final ASTNode _node_ = new BoolExpr(Boolean.valueOf(false));
        _node_.setStart(Symbol.getLine(FALSE.getStart()), 
            (short)Symbol.getColumn(FALSE.getStart()));
        _node_.setEnd(Symbol.getLine(FALSE.getEnd()),
            (short)Symbol.getColumn(FALSE.getEnd()));
        return new Symbol(_node_);
      }
      case 10: // Expr = Expr PLUS Expr
      {
        final Symbol _symbol_a = _symbols[offset + 1];
        final Expr a = (Expr)_symbol_a.value;
        final Symbol PLUS = _symbols[offset + 2];
        final Symbol _symbol_b = _symbols[offset + 3];
        final Expr b = (Expr)_symbol_b.value;
        // Operands keep their written order; the tables decide how a chain like 1 + 2 + 3 is
        // grouped.
        final ASTNode _node_ = new AddExpr(a, b);
        _node_.setStart(Symbol.getLine(_symbol_a.getStart()), 
            (short)Symbol.getColumn(_symbol_a.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_b.getEnd()),
            (short)Symbol.getColumn(_symbol_b.getEnd()));
        return new Symbol(_node_);
      }
      case 11: // Type = INTTY
      {
        final Symbol INTTY = _symbols[offset + 1];
        // Type nodes take only their span from the keyword token.
        final ASTNode _node_ = new IntType();
        _node_.setStart(Symbol.getLine(INTTY.getStart()), 
            (short)Symbol.getColumn(INTTY.getStart()));
        _node_.setEnd(Symbol.getLine(INTTY.getEnd()),
            (short)Symbol.getColumn(INTTY.getEnd()));
        return new Symbol(_node_);
      }
      case 12: // Type = BOOLTY
      {
        final Symbol BOOLTY = _symbols[offset + 1];
        final ASTNode _node_ = new BoolType();
        _node_.setStart(Symbol.getLine(BOOLTY.getStart()), 
            (short)Symbol.getColumn(BOOLTY.getStart()));
        _node_.setEnd(Symbol.getLine(BOOLTY.getEnd()),
            (short)Symbol.getColumn(BOOLTY.getEnd()));
        return new Symbol(_node_);
      }
      case 13: // par_bind = IDENTIFIER COLON Type ASSIGN Expr
      {
        final Symbol IDENTIFIER = _symbols[offset + 1];
        final Symbol COLON = _symbols[offset + 2];
        final Symbol _symbol_type = _symbols[offset + 3];
        final Type type = (Type)_symbol_type.value;
        final Symbol ASSIGN = _symbols[offset + 4];
        final Symbol _symbol_expr = _symbols[offset + 5];
        final Expr expr = (Expr)_symbol_expr.value;
        final ASTNode _node_ = new ParBind((String)IDENTIFIER.value, type, expr);
        _node_.setStart(Symbol.getLine(IDENTIFIER.getStart()), 
            (short)Symbol.getColumn(IDENTIFIER.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_expr.getEnd()),
            (short)Symbol.getColumn(_symbol_expr.getEnd()));
        return new Symbol(_node_);
      }
      case 14: // par_bind = IDENTIFIER ASSIGN Expr
      {
        final Symbol IDENTIFIER = _symbols[offset + 1];
        final Symbol ASSIGN = _symbols[offset + 2];
        final Symbol _symbol_expr = _symbols[offset + 3];
        final Expr expr = (Expr)_symbol_expr.value;
        // With no type annotation, the binding gets an ErrType node in the type slot, so both
        // par_bind forms give ParBind the same three children.
        final ASTNode _node_ = new ParBind((String)IDENTIFIER.value, new ErrType(), expr);
        _node_.setStart(Symbol.getLine(IDENTIFIER.getStart()), 
            (short)Symbol.getColumn(IDENTIFIER.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_expr.getEnd()),
            (short)Symbol.getColumn(_symbol_expr.getEnd()));
        return new Symbol(_node_);
      }
      case 15: // mod_ref = IDENTIFIER
      {
        final Symbol IDENTIFIER = _symbols[offset + 1];
        final ASTNode _node_ = new ModRef((String)IDENTIFIER.value);
        _node_.setStart(Symbol.getLine(IDENTIFIER.getStart()), 
            (short)Symbol.getColumn(IDENTIFIER.getStart()));
        _node_.setEnd(Symbol.getLine(IDENTIFIER.getEnd()),
            (short)Symbol.getColumn(IDENTIFIER.getEnd()));
        return new Symbol(_node_);
      }
      case 16: // var_ref = IDENTIFIER
      {
        final Symbol IDENTIFIER = _symbols[offset + 1];
        final ASTNode _node_ = new VarRef((String)IDENTIFIER.value);
        _node_.setStart(Symbol.getLine(IDENTIFIER.getStart()), 
            (short)Symbol.getColumn(IDENTIFIER.getStart()));
        _node_.setEnd(Symbol.getLine(IDENTIFIER.getEnd()),
            (short)Symbol.getColumn(IDENTIFIER.getEnd()));
        return new Symbol(_node_);
      }
    }
    // Reached only if the tables reduce a rule number outside 0 to 16.
    throw new IllegalArgumentException("unknown production #" + rule_num);
  }
}
