package app.ui.history;

import semantics.SemanticsHelper;
import semantics.SemanticsScope;
import semantics.SemanticsTags;

import checks.ParamChecks;

import functions.Lambda1;

import kotlin.Unit;

/**
 * Type 0 marks the node as a heading. Every other type sets the test tag "headerTitle".
 */
public final class SemanticsLambda implements Lambda1 {
    public final int type;

    public SemanticsLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(final Object obj) {
        int type = this.type;
        // The cast runs before the switch, so both branches require a SemanticsScope argument.
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        switch (type) {
            case 0:
                ParamChecks.checkParameter(semanticsScope, "$this$semantics");
                SemanticsHelper.heading(semanticsScope);
                return Unit.INSTANCE;
            default:
                ParamChecks.checkParameter(semanticsScope, "$this$semantics");
                SemanticsTags.setTestTag(semanticsScope, "headerTitle");
                return Unit.INSTANCE;
        }
    }
}
