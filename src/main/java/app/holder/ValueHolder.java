/*
 * Gives one holder class several unrelated roles: an integer kind chosen by the constructor
 * decides what the two untyped slots, first and second, hold, and each method casts them to the
 * types its kind stores. Built with a name-to-handler map, it interprets script command nodes.
 * evaluate finds the handler for a command's name, picks an operation family from the handler's
 * group number and evaluates argument nodes through a Scope. The let-style loops create kind-8
 * holders whose c method binds the loop variable in a fresh child scope. Other kinds back
 * barcode-scan forwarding, a lazily built bit grid, a per-row entry table with nearest-row search,
 * expandable groups flattened into list positions, a cached settings lookup through a
 * ContentResolver, bottom-sheet window-insets handling, and small dialog, cancellation and
 * task-completion callbacks.
 */
package app.holder;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import adsupport.AdConfig;
import common.AdLog;
import binarize.PixelBinarizer;
import bounds.RowBounds;
import common.Delegate;
import decode.DecodeException;
import com.google.zxing.ResultPoint;
import detection.RowEntry;
import dialogs.DialogHost;
import format.ErrorMessageFormatter;
import geometry.Edges;
import groups.Group;
import groups.ListPosition;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsState;
import layout.Padding;
import loading.LoadState;
import matrix.BitGrid;
import pipeline.Stage;
import scan.ScanListener;
import scan.ScanResult;
import script.Scope;
import settings.Settings;
import sheet.SheetInsets;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import ui.Screen;
import helpers.MapFactory;
import work.TaskRegistry;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

/**
 * The interfaces let one instance be handed to scanner, task, scope and insets callbacks, but only
 * the constructor's kind makes a given callback usable, because each callback casts first and
 * second to the types that kind stores.
 */
public class ValueHolder implements Delegate, CompletionListener, D_2, InsetsListener, ScanListener {
    /**
     * Set by the constructor; toString switches on it, and the values assigned here include 0, 4,
     * 5, 6, 12, 19, 22, 25 and 26, plus whatever the int-taking constructors receive.
     */
    public int kind;
    /**
     * For the interpreter, a Map from command name to handler; for kind 5, the list of key=value
     * strings; for kind 22, the RowBounds; for kind 25, the group list.
     */
    public Object first;
    /**
     * For the interpreter, the fallback handler used for names missing from the map; for kind 22,
     * the RowEntry slots; for kind 25, the expanded flags; for kind 19, the cached BitGrid, null
     * until getSource runs.
     */
    public Object second;

    public ValueHolder(int kind){
        this.kind=kind;

        // Kind 21 gets two parallel lists that addEntry fills, and kind 29 sets only second. Every
        // other kind becomes a command table for evaluate.
        switch (kind){
            case 21:
                first=new ArrayList();
                second=new ArrayList();
                break;
            case 29:
                second=new F2_2(7);
                break;
            default:
                first=new HashMap();

                // The group-6 handler is kept out of the map as the fallback. evaluate uses it for
                // any name not registered, which routes unknown names to the user-function call
                // case.
                second =
                        new s_2(6);

                // Each call maps every name listed by one handler to that handler, keyed by the
                // name's string. A name listed by two handlers keeps the later one.
                registerAll(new s_2(0));
                registerAll(new s_2(1));
                registerAll(new s_2(2));
                registerAll(new s_2(3));
                registerAll(new s_2(4));
                registerAll(new s_2(5));
                registerAll(new s_2(7));
                break;
        }
    }

    /**
     * Delegates to the (second, first, kind) constructor, so F1 lands in second and F2 in first,
     * with kind 26.
     */
    public ValueHolder(Stage F1, Stage F2) {
        this(F1,F2,26);
    }

    public ValueHolder(AdConfig c){
        this.kind=6;
        first= Settings.DEFAULT;
        second= c;
    }

    public ValueHolder(DialogHost host, AlertDialog dialog){
        this.kind=4;
        this.second=host;
        this.first=dialog;
    }

    /**
     * Kind 0 keeps the identifier string in first for toString. If zze throws RemoteException, the
     * error is logged and first stays null, so toString then returns null.
     */
    public ValueHolder(IdentifierSource i){
        this.kind=0;
        this.second=i;
        String gmsgAdIdentifier=null;
        try {
            gmsgAdIdentifier=i.zze();
        }catch (RemoteException e){
            AdLog.e("",e);
        }
        this.first=gmsgAdIdentifier;
    }

    /**
     * Kind 25 pairs the group list with one expanded flag per group, all starting collapsed. The
     * flag array is sized here, so the list must not grow afterwards or getItemSize would index
     * past it.
     */
    public ValueHolder(ArrayList a){
        this.kind=25;
        this.first=a;
        boolean[] born=new boolean[a.size()];
        for(int i = 0;i <a.size();i++){
            born[i]=false;
        }
        this.second=born;
    }

    /**
     * Kind 22 keeps its own RowBounds built from b and sizes the slots to the inclusive row range.
     * For example, minRow 10 and maxRow 14 give 5 slots, indexes 0 to 4.
     */
    public ValueHolder(RowBounds b){
        this.kind=22;
        this.first=new RowBounds(b);
        this.second=new RowEntry[b.maxRow - b.minRow + 1];
    }


    /**
     * Takes first before second, the opposite order from the (second, first, kind) constructor
     * below.
     */
    public ValueHolder(int kind,Object first,Object second){
        this.kind=kind;
        this.first=first;
        this.second=second;
    }

    /**
     * Kind 12 stores only second; the int argument is not read and first stays null.
     */
    public ValueHolder(Object second,int unused){
        this.kind=12;
        this.second=second;
    }

    /**
     * evaluate builds let-loop binders through this constructor as (scope, name, 8), so the scope
     * sits in second and the variable name in first, where c reads them.
     */
    public ValueHolder(Object second,Object first,int kind){
        this.kind=kind;
        this.second=second;
        this.first=first;
    }

    /**
     * Kind 5 collects key=value strings in first through addKeyValue. toString prints them after
     * the simple class name of the object kept in second.
     */
    public ValueHolder(Object first){
        this.kind=5;
        com.google.android.gms.common.api.p_2.g(first);
        this.second=first;
        this.first=new ArrayList();
    }

    /**
     * Kind 19 rejects a null binarizer at once and leaves second null, so the grid is only
     * produced on demand by getSource.
     */
    public ValueHolder(PixelBinarizer a){
        this.kind=19;
        if(a==null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.first=a;
    }

    /**
     * When the resource id is not found, getResourcePackageName throws
     * Resources.NotFoundException, and the app's own package name is returned instead.
     */
    public static String resolvePackageName(Context context) {
        try {
            // package that owns a string resource of this app
            return context.getResources().getResourcePackageName(2132017313);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    @Override
    public final void onEvent(ScanResult result) {
        ((ScanListener)first).onEvent(result);
    }

    /**
     * Each candidate point is pushed into the viewfinder of the scanner view held in second,
     * fetched again per point. The whole list is then forwarded to the listener in first.
     */
    @Override
    public final void addResults(List list) {
        for (ResultPoint possibleResultPoint : (List<ResultPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView)second).getViewFinder();
            viewfinderView.addPossibleResultPoint(possibleResultPoint);
        }
        ((ScanListener) this.first).addResults(list);
    }

    /**
     * Let-loop binder: each call opens a new child of the scope in second and defines the name
     * from first there. Every iteration therefore gets its own binding rather than overwriting one
     * in the outer scope.
     */
    @Override
    public final Scope c(n_2 node) {
        Scope h = ((Scope)second).child();
        h.define((String)first, node);
        return h;
    }

    /**
     * Keeps the two lists index-aligned: the int array and its label are appended at the same
     * position, so element i of first belongs to label i of second.
     */
    public final void addEntry(String a, int[] b) {
        ((List)this.first).add(b);
        ((List)this.second).add(a);
    }

    /**
     * The string built from str, "=" and the value's text is appended to first. Kind 5's toString
     * joins these strings with ", " inside braces.
     */
    public final void addKeyValue(Object obj,String str) {
        String stringFull= L0_2.concat(str,"=",String.valueOf(obj));
        ((List)this.first).add(stringFull);
    }

    /**
     * The canceled flag is set before the future is cancelled. cancel(false) does not interrupt a
     * task that is already running.
     */
    public final void cancel() {
        ((LoadState)this.first).canceled = true;
        ((ScheduledFuture)this.second).cancel(false);
    }

    /**
     * Lazy cache: the grid is requested from the binarizer in first and stored in second. If
     * getGrid throws, second stays null and the next call tries again.
     */
    public final BitGrid getSource() throws DecodeException {
        if(((BitGrid)this.second) == null) {
            this.second = ((PixelBinarizer)this.first).getGrid();
        }

        return (BitGrid)this.second;
    }

    /**
     * Returns the entry in row a's slot, or searches outward up to four slots each side, checking
     * the earlier slot before the later one at each distance. Example: with minRow 10 and a = 12
     * (slot 2 empty), slots 1, 3, 0, 4 follow. The first access has no bounds check, so a must lie
     * within minRow..maxRow.
     */
    public final RowEntry findNearestEntry(int a) {
        RowEntry entry = ((RowEntry[])this.second)[this.offsetOf(a)];
        if(entry != null) {
            return entry;
        }

        // Distances stop at 4, so null comes back when no entry lies within four slots of row a.
        for(int distance = 1; distance < 5; distance++) {
            int before = this.offsetOf(a) - distance;
            if(before >= 0) {
                RowEntry candidate = ((RowEntry[])this.second)[before];
                if(candidate != null) {
                    return candidate;
                }
            }

            int after = this.offsetOf(a) + distance;
            RowEntry[] entries = (RowEntry[])this.second;
            if(after < entries.length) {
                RowEntry candidate = entries[after];
                if(candidate != null) {
                    return candidate;
                }
            }
        }

        return null;
    }

    /**
     * Maps a flat list position to a group header or a child row; a header takes one slot and an
     * expanded group adds one per child. Example: group 0 expanded with 2 children (size 3), then
     * group 1 collapsed. Position 0 is group 0's header, 2 is its child 1, 3 is group 1's header,
     * and 4 runs past every group and throws.
     */
    public final ListPosition findStateAt(int a) {
        int remaining = a;
        for(int groupIndex = 0; groupIndex < ((List) this.first).size(); ++groupIndex) {
            int size = this.getItemSize(groupIndex);
            // A remaining count of zero lands on this group's header, reported with type 2 and
            // child index -1.
            if(remaining == 0) {
                return ListPosition.obtain(2, groupIndex, -1, a);
            }

            // Otherwise the position falls among this group's children; the header occupies offset
            // 0, so the child index is remaining - 1.
            if(remaining < size) {
                return ListPosition.obtain(1, groupIndex, remaining - 1, a);
            }

            remaining -= size;
        }

        throw new RuntimeException("Unknown state");
    }

    /**
     * Turns an absolute row number into a slot index; rows below minRow give negative indexes.
     */
    public final int offsetOf(int i) {
        return i - ((RowBounds) this.first).minRow;
    }

    /**
     * A collapsed group counts as one row. An expanded one adds its children, with a null child
     * list counting as none.
     */
    public final int getItemSize(int a) {
        if(((boolean[])this.second)[a]) { // expanded
            List children = ((Group)((List) this.first).get(a)).children;
            return (children == null ? 0 : children.size()) + 1;
        }

        return 1;
    }

    public final void unreachable() {
        ((Screen)((DialogHost)this.second).screen).getClass();
        throw null;
    }

    // Interprets one command node in the given scope; other nodes are returned unchanged.
    public final n_2 evaluate(Scope scope, n_2 node) {
        // Serves as the loop counter for the switch, CONST, array and object cases below, so it
        // must start at zero.
        int index = 0;
        U1_2.t(scope);
        if (node instanceof q_2) {
            q_2 command = (q_2) node;
            // The command's argument nodes, still unevaluated. Each case evaluates only the ones
            // it uses, in argument order.
            ArrayList list = command.F;
            Map handlers = (Map) this.first;
            String identifier = command.E;
            // A registered name picks its own handler; any other name falls back to the handler in
            // second, whose group leads to the function-call case.
            s_2 handler = (s_2) (handlers.containsKey(identifier)
                    ? (u_2) ((Map) this.first).get(identifier)
                    : (s_2) this.second);
            // The handler's group selects the family: 0 bitwise integer operations, 1 two-operand
            // tests, 2 control flow, 3 and/or/not, 4 loops, 5 arithmetic, 6 calls to script
            // functions, anything else variables, objects and typeof. Within a family, the ordinal
            // of the name from U1_2.p picks the operation.
            int group = handler.b;
            n_2 elseBranch = null;
            n_2 result;
            n_2 undefined;
            switch (group) {
                case 0:
                    switch (v_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1: {
                            U1_2.u(G_2.J, 2, list);
                            // Operands are evaluated left then right and passed through U1_2.A
                            // before the integer operation. The int result is widened back to a
                            // double inside a g_2.
                            int left = U1_2.A(scope.evaluate((n_2) list.get(0)).zze());
                            Double value = (double) (U1_2.A(scope.evaluate((n_2) list.get(1)).zze()) & left);
                            return new g_2(value);
                        }
                        case 2: {
                            U1_2.u(G_2.K, 2, list);
                            // Shift counts are masked to their low five bits, as Java does for int
                            // shifts, so a count of 33 shifts by 1.
                            Double value = (double) (U1_2.A(scope.evaluate((n_2) list.get(0)).zze())
                                    << (int) (U1_2.A(scope.evaluate((n_2) list.get(1)).zze()) & 0x1fL));
                            return new g_2(value);
                        }
                        case 3: {
                            U1_2.u(G_2.L, 1, list);
                            Double value = (double) ~U1_2.A(scope.evaluate((n_2) list.get(0)).zze());
                            return new g_2(value);
                        }
                        case 4: {
                            U1_2.u(G_2.M, 2, list);
                            int left = U1_2.A(scope.evaluate((n_2) list.get(0)).zze());
                            Double value = (double) (U1_2.A(scope.evaluate((n_2) list.get(1)).zze()) | left);
                            return new g_2(value);
                        }
                        case 5: {
                            U1_2.u(G_2.N, 2, list);
                            Double value = (double) (U1_2.A(scope.evaluate((n_2) list.get(0)).zze())
                                    >> (int) (U1_2.A(scope.evaluate((n_2) list.get(1)).zze()) & 0x1fL));
                            return new g_2(value);
                        }
                        case 6: {
                            U1_2.u(G_2.O, 2, list);
                            // Masking with 0xffffffffL reads the 32 bits as an unsigned value
                            // before shifting. An operand of -1 becomes 4294967295, and shifting
                            // by 28 gives 15 rather than -1.
                            Double value = (double) ((U1_2.A(scope.evaluate((n_2) list.get(0)).zze()) & 0xffffffffL)
                                    >>> (int) (U1_2.A(scope.evaluate((n_2) list.get(1)).zze()) & 0x1fL));
                            return new g_2(value);
                        }
                        case 7: {
                            U1_2.u(G_2.P, 2, list);
                            int left = U1_2.A(scope.evaluate((n_2) list.get(0)).zze());
                            Double value = (double) (U1_2.A(scope.evaluate((n_2) list.get(1)).zze()) ^ left);
                            return new g_2(value);
                        }
                        default:
                            handler.a(identifier);
                            throw null;
                    }
                case 1: {
                    // Both operands are evaluated, left first, before any test runs, whichever
                    // operation is chosen.
                    U1_2.w(U1_2.p(identifier).name(), 2, list);
                    n_2 leftValue = scope.evaluate((n_2) list.get(0));
                    n_2 rightValue = scope.evaluate((n_2) list.get(1));
                    boolean inner;
                    boolean matched;
                    switch (x_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1:
                            matched = s_2.d(leftValue, rightValue);
                            break;
                        case 2:
                            // Some cases reuse one test with the operands swapped: here s_2.f gets
                            // the right value first, while case 6 passes the left value first.
                            matched = s_2.f(rightValue, leftValue);
                            break;
                        case 3:
                            matched = s_2.g(rightValue, leftValue);
                            break;
                        case 4:
                            matched = U1_2.y(leftValue, rightValue);
                            break;
                        case 5:
                            inner = U1_2.y(leftValue, rightValue);
                            matched = !inner;
                            break;
                        case 6:
                            matched = s_2.f(leftValue, rightValue);
                            break;
                        case 7:
                            matched = s_2.g(leftValue, rightValue);
                            break;
                        case 8:
                            inner = s_2.d(leftValue, rightValue);
                            matched = !inner;
                            break;
                        default:
                            handler.a(identifier);
                            throw null;
                    }
                    // The result is one of two shared constants: n_2.u when the test held, n_2.v
                    // otherwise.
                    if (matched) {
                        return n_2.u;
                    }
                    return n_2.v;
                }
                case 2:
                    switch (y_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1: {
                            // Apply evaluates target, function name and argument list in that
                            // order. The list must be an e_2 and the name non-empty before the
                            // call is handed to the target's h method.
                            U1_2.u(G_2.H, 3, list);
                            n_2 target = scope.evaluate((n_2) list.get(0));
                            String functionName = scope.evaluate((n_2) list.get(1)).zzf();
                            n_2 arguments = scope.evaluate((n_2) list.get(2));
                            if (!(arguments instanceof e_2)) {
                                throw new IllegalArgumentException(MapFactory.concat("Function arguments for Apply are not a list found ",
                                        arguments.getClass().getCanonicalName()));
                            }
                            if (functionName.isEmpty()) {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                            return target.h(functionName, scope, ((e_2) arguments).t());
                        }
                        case 2:
                            // A bare block runs in a fresh child scope, so names it defines stay
                            // out of scope.
                            return scope.child().evaluateBlock(new e_2(list));
                        case 3:
                            U1_2.u(G_2.R, 0, list);
                            return n_2.s;
                        case 4:
                        case 5:
                            // Cases 4 and 5 run their first argument as a block in the current
                            // scope only when it evaluates to an e_2. With no argument or any
                            // other value, they yield n_2.p.
                            if (!list.isEmpty()) {
                                n_2 block = scope.evaluate((n_2) list.get(0));
                                if (block instanceof e_2) {
                                    return scope.evaluateBlock((e_2) block);
                                }
                            }
                            return n_2.p;
                        case 6:
                            U1_2.u(G_2.R, 0, list);
                            return n_2.r;
                        case 7: {
                            // The function built by s_2.c is also assigned in scope under its own
                            // name; an unnamed one is stored under the empty name.
                            U1_2.D(G_2.Y, 2, list);
                            o_2 function = s_2.c(scope, list);
                            result = function;
                            String functionName = function.E;
                            if (functionName == null) {
                                scope.assign("", result);
                                return result;
                            }
                            scope.assign(functionName, result);
                            return result;
                        }
                        case 8:
                            return s_2.c(scope, list);
                        case 9: {
                            U1_2.D(G_2.r0, 2, list);
                            // Both branch nodes are evaluated before the condition is tested, and
                            // only the chosen one is run as a block. Each branch must evaluate to
                            // an e_2 for that cast.
                            n_2 condition = scope.evaluate((n_2) list.get(0));
                            n_2 thenBranch = scope.evaluate((n_2) list.get(1));
                            if (list.size() > 2) {
                                elseBranch = scope.evaluate((n_2) list.get(2));
                            }
                            undefined = n_2.p;
                            if (condition.zzd()) {
                                result = scope.evaluateBlock((e_2) thenBranch);
                            } else if (elseBranch != null) {
                                result = scope.evaluateBlock((e_2) elseBranch);
                            } else {
                                result = undefined;
                            }
                            // Only an h_2 control value leaves the if; any ordinary block result
                            // is replaced by n_2.p.
                            if (result instanceof h_2) {
                                return result;
                            }
                            return undefined;
                        }
                        case 10:
                            return new e_2(list);
                        case 11: {
                            // A bare return gives n_2.t. Otherwise the evaluated value is wrapped
                            // in an h_2 tagged "return", which the loop and switch cases pass
                            // upward.
                            if (list.isEmpty()) {
                                return n_2.t;
                            }
                            U1_2.u(G_2.G0, 1, list);
                            n_2 returned = scope.evaluate((n_2) list.get(0));
                            return new h_2("return", returned);
                        }
                        // cases[i] pairs with statements[i], and a case matches when the subject
                        // equals its evaluated value. Once one matches, fallThrough makes the
                        // later statements run without testing their cases. Example: cases [1, 2],
                        // statements [s0, s1, s2], subject 2: s1 runs, then the extra s2 as
                        // default unless s1 yields break.
                        case 12: {
                            U1_2.u(G_2.J0, 3, list);
                            n_2 subject = scope.evaluate((n_2) list.get(0));
                            n_2 cases = scope.evaluate((n_2) list.get(1));
                            n_2 statements = scope.evaluate((n_2) list.get(2));
                            if (!(cases instanceof e_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                            }
                            if (!(statements instanceof e_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                            }
                            e_2 aCase = (e_2) cases;
                            e_2 aStatement = (e_2) statements;
                            int fallThrough = 0;
                            while (true) {
                                if (index < aCase.n()) {
                                    if (fallThrough != 0 || subject.equals(scope.evaluate(aCase.l(index)))) {
                                        result = scope.evaluate(aStatement.l(index));
                                        // A break ends the switch here and also skips the default
                                        // statement. Any other control value, such as return or
                                        // continue, is passed up at once.
                                        if (result instanceof h_2) {
                                            if (!((h_2) result).F.equals("break")) {
                                                return result;
                                            }
                                            break;
                                        }
                                        fallThrough = 1;
                                    }
                                    index++;
                                    continue;
                                }
                                // trailing statement without a case acts as default
                                if (aCase.n() + 1 == aStatement.n()) {
                                    // The default statement runs whenever no break stopped the
                                    // loop, including after a matched case fell through to it. A
                                    // break it produces is dropped, while return and continue are
                                    // passed up.
                                    result = scope.evaluate(aStatement.l(aCase.n()));
                                    if (result instanceof h_2) {
                                        String ft = ((h_2) result).F;
                                        if (ft.equals("return") || ft.equals("continue")) {
                                            return result;
                                        }
                                    }
                                }
                                break;
                            }
                            return n_2.p;
                        }
                        case 13:
                            U1_2.u(G_2.K0, 3, list);
                            // Unlike the if statement, this conditional evaluates only the branch
                            // it selects.
                            if (scope.evaluate((n_2) list.get(0)).zzd()) {
                                return scope.evaluate((n_2) list.get(1));
                            }
                            return scope.evaluate((n_2) list.get(2));
                        default:
                            handler.a(identifier);
                            throw null;
                    }
                case 3:
                    switch (A_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1:
                            U1_2.u(G_2.G, 2, list);
                            // Short-circuit and: a falsy left value is itself the result and the
                            // right side is never evaluated.
                            result = scope.evaluate((n_2) list.get(0));
                            if (!result.zzd()) {
                                return result;
                            }
                            return scope.evaluate((n_2) list.get(1));
                        case 2: {
                            U1_2.u(G_2.x0, 1, list);
                            // Returns a new f_2 holding the negated truthiness rather than either
                            // operand.
                            Boolean negated = !scope.evaluate((n_2) list.get(0)).zzd();
                            return new f_2(negated);
                        }
                        case 3:
                            U1_2.u(G_2.A0, 2, list);
                            // Short-circuit or: a truthy left value is returned without evaluating
                            // the right side.
                            result = scope.evaluate((n_2) list.get(0));
                            if (result.zzd()) {
                                return result;
                            }
                            return scope.evaluate((n_2) list.get(1));
                        default:
                            handler.a(identifier);
                            throw null;
                    }
                case 4:
                    switch (C_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1: {
                            U1_2.u(G_2.d0, 3, list);
                            // The variable must appear as a p_2 node in the raw argument list,
                            // checked before anything is evaluated; its text names the binding.
                            if (!(list.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                            }
                            String identifier2 = ((n_2) list.get(0)).zzf();
                            n_2 exp = scope.evaluate((n_2) list.get(1));
                            n_2 values = scope.evaluate((n_2) list.get(2));
                            // The three for-in forms differ only in the binder: B_2 built with 1
                            // or with 0, or, for the let form, a kind-8 ValueHolder whose c binds
                            // the variable in a new child scope per item.
                            return s_2.b(new B_2(scope, identifier2, 1), exp.zzh(), values);
                        }
                        case 2: {
                            U1_2.u(G_2.e0, 3, list);
                            if (!(list.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                            }
                            String identifier2 = ((n_2) list.get(0)).zzf();
                            n_2 exp = scope.evaluate((n_2) list.get(1));
                            n_2 values = scope.evaluate((n_2) list.get(2));
                            return s_2.b(new B_2(scope, identifier2, 0), exp.zzh(), values);
                        }
                        case 3: {
                            U1_2.u(G_2.f0, 3, list);
                            if (!(list.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                            }
                            String identifier2 = ((n_2) list.get(0)).zzf();
                            n_2 exp = scope.evaluate((n_2) list.get(1));
                            n_2 values = scope.evaluate((n_2) list.get(2));
                            return s_2.b(new ValueHolder(scope, identifier2, 8), exp.zzh(), values);
                        }
                        case 4: {
                            // Takes initializer names, condition, after-expression and body. Only
                            // the names and the body are evaluated up front; the condition and
                            // after-expression are evaluated anew on every pass.
                            U1_2.u(G_2.g0, 4, list);
                            n_2 initializers = scope.evaluate((n_2) list.get(0));
                            if (!(initializers instanceof e_2)) {
                                throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                            }
                            e_2 forIndex = (e_2) initializers;
                            n_2 condition = (n_2) list.get(1);
                            n_2 afterExpression = (n_2) list.get(2);
                            n_2 loopStatement = scope.evaluate((n_2) list.get(3));
                            // The current values of the named variables are copied from scope into
                            // a child scope, which holds the per-iteration copies the
                            // after-expression works on.
                            Scope firstHolder = scope.child();
                            for (int v2 = 0; v2 < forIndex.n(); v2++) {
                                String loopVar = forIndex.l(v2).zzf();
                                firstHolder.assign(loopVar, scope.lookup(loopVar));
                            }
                            // Condition and body are evaluated in scope itself. A break ends the
                            // loop and a return is passed up; a continue value falls through to
                            // the after-expression like a normal pass.
                            while (scope.evaluate(condition).zzd()) {
                                n_2 retHolder = scope.evaluateBlock((e_2) loopStatement);
                                if (retHolder instanceof h_2) {
                                    h_2 control = (h_2) retHolder;
                                    if ("break".equals(control.F)) {
                                        break;
                                    }
                                    if ("return".equals(control.F)) {
                                        return control;
                                    }
                                }
                                // Each pass copies the variables from the previous iteration's
                                // scope into a fresh child, runs the after-expression there, and
                                // makes that child the source for the next pass.
                                Scope secondHolder = scope.child();
                                for (int v4 = 0; v4 < forIndex.n(); v4++) {
                                    String loopVar = forIndex.l(v4).zzf();
                                    secondHolder.assign(loopVar, firstHolder.lookup(loopVar));
                                }
                                secondHolder.evaluate(afterExpression);
                                firstHolder = secondHolder;
                            }
                            return n_2.p;
                        }
                        case 5: {
                            U1_2.u(G_2.h0, 3, list);
                            if (!(list.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                            }
                            String identifier2 = ((n_2) list.get(0)).zzf();
                            n_2 exp = scope.evaluate((n_2) list.get(1));
                            n_2 values = scope.evaluate((n_2) list.get(2));
                            return s_2.e(new B_2(scope, identifier2, 1), exp, values);
                        }
                        case 6: {
                            U1_2.u(G_2.i0, 3, list);
                            if (!(list.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                            }
                            String identifier2 = ((n_2) list.get(0)).zzf();
                            n_2 exp = scope.evaluate((n_2) list.get(1));
                            n_2 values = scope.evaluate((n_2) list.get(2));
                            return s_2.e(new B_2(scope, identifier2, 0), exp, values);
                        }
                        case 7: {
                            U1_2.u(G_2.j0, 3, list);
                            if (!(list.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                            }
                            String identifier2 = ((n_2) list.get(0)).zzf();
                            n_2 exp = scope.evaluate((n_2) list.get(1));
                            n_2 values = scope.evaluate((n_2) list.get(2));
                            return s_2.e(new ValueHolder(scope, identifier2, 8), exp, values);
                        }
                        case 8: {
                            // Takes four arguments: loop condition, step, an initial condition and
                            // the body. The initial condition decides whether the body runs once
                            // before the loop proper, and a break in that run ends the whole
                            // statement.
                            U1_2.u(G_2.O0, 4, list);
                            n_2 condition = (n_2) list.get(0);
                            n_2 step = (n_2) list.get(1);
                            n_2 firstCondition = (n_2) list.get(2);
                            n_2 body = scope.evaluate((n_2) list.get(3));
                            h_2 control;
                            if (scope.evaluate(firstCondition).zzd()) {
                                n_2 outcome = scope.evaluateBlock((e_2) body);
                                if (outcome instanceof h_2) {
                                    control = (h_2) outcome;
                                    if ("break".equals(control.F)) {
                                        return n_2.p;
                                    }
                                    if ("return".equals(control.F)) {
                                        return control;
                                    }
                                }
                            }
                            // After that first run, each pass tests the condition, runs the body,
                            // then the step. The step does not follow the initial body run.
                            while (scope.evaluate(condition).zzd()) {
                                n_2 outcome = scope.evaluateBlock((e_2) body);
                                if (outcome instanceof h_2) {
                                    control = (h_2) outcome;
                                    if ("break".equals(control.F)) {
                                        break;
                                    }
                                    if ("return".equals(control.F)) {
                                        return control;
                                    }
                                }
                                scope.evaluate(step);
                            }
                            return n_2.p;
                        }
                        default:
                            handler.a(identifier);
                            throw null;
                    }
                case 5:
                    switch (E_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1: {
                            U1_2.u(G_2.F, 2, list);
                            n_2 value_1 = scope.evaluate((n_2) list.get(0));
                            n_2 value_2 = scope.evaluate((n_2) list.get(1));
                            // Numeric addition applies only when neither operand is an i_2 or a
                            // p_2. Otherwise both operands' zzf texts are joined through
                            // MapFactory.join into a new p_2.
                            if (!(value_1 instanceof i_2) && !(value_1 instanceof p_2)
                                    && !(value_2 instanceof i_2) && !(value_2 instanceof p_2)) {
                                double doubleValue = value_1.zze();
                                Double sum = value_2.zze() + doubleValue;
                                return new g_2(sum);
                            }
                            return new p_2(MapFactory.join(value_1.zzf(), value_2.zzf()));
                        }
                        case 2: {
                            U1_2.u(G_2.Z, 2, list);
                            // Division and remainder follow Java double rules, so 1 / 0 gives
                            // Infinity and 0 / 0 gives NaN instead of throwing.
                            Double quotient = scope.evaluate((n_2) list.get(0)).zze()
                                    / scope.evaluate((n_2) list.get(1)).zze();
                            return new g_2(quotient);
                        }
                        case 3: {
                            U1_2.u(G_2.u0, 2, list);
                            Double remainder = scope.evaluate((n_2) list.get(0)).zze()
                                    % scope.evaluate((n_2) list.get(1)).zze();
                            return new g_2(remainder);
                        }
                        case 4: {
                            U1_2.u(G_2.v0, 2, list);
                            Double product = scope.evaluate((n_2) list.get(0)).zze()
                                    * scope.evaluate((n_2) list.get(1)).zze();
                            return new g_2(product);
                        }
                        case 5: {
                            U1_2.u(G_2.w0, 1, list);
                            Double negative = scope.evaluate((n_2) list.get(0)).zze() * -1.0;
                            return new g_2(negative);
                        }
                        case 6:
                        case 7: {
                            // Both operands are evaluated in order, but the first one's value is
                            // returned; the second is evaluated only for its effects.
                            U1_2.w(identifier, 2, list);
                            result = scope.evaluate((n_2) list.get(0));
                            scope.evaluate((n_2) list.get(1));
                            return result;
                        }
                        case 8:
                        case 9:
                            U1_2.w(identifier, 1, list);
                            // Cases 8 and 9 return their single operand's value unchanged.
                            return scope.evaluate((n_2) list.get(0));
                        case 10: {
                            U1_2.u(G_2.I0, 2, list);
                            n_2 minuend = scope.evaluate((n_2) list.get(0));
                            // Subtraction adds the negated right operand: 7 and 2 give 7 + (-2) =
                            // 5.
                            double subtrahend = scope.evaluate((n_2) list.get(1)).zze() * -1.0;
                            Double difference = minuend.zze() + subtrahend;
                            return new g_2(difference);
                        }
                        default:
                            handler.a(identifier);
                            throw null;
                    }
                case 6: {
                    // A null, empty or undefined name is reported as an unknown command. A defined
                    // name must hold a j_2, which receives the scope and the unevaluated argument
                    // nodes.
                    if (identifier == null || identifier.isEmpty() || !scope.has(identifier)) {
                        throw new IllegalArgumentException(MapFactory.concat("Command not found: ", identifier));
                    }
                    n_2 function = scope.lookup(identifier);
                    if (!(function instanceof j_2)) {
                        throw new IllegalArgumentException(MapFactory.surround("Function ", identifier, " is not defined"));
                    }
                    return ((j_2) function).b(scope, list);
                }
                default:
                    switch (F_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2[U1_2.p(identifier)
                            .ordinal()]) {
                        case 1: {
                            U1_2.u(G_2.I, 2, list);
                            // Assignment needs a p_2 name that scope already has. The value is
                            // evaluated only after both checks, and the assigned value is also the
                            // result.
                            n_2 var_setstr = scope.evaluate((n_2) list.get(0));
                            if (!(var_setstr instanceof p_2)) {
                                throw new IllegalArgumentException(MapFactory.concat("Expected string for assign var. got ",
                                        var_setstr.getClass().getCanonicalName()));
                            }
                            if (!scope.has(var_setstr.zzf())) {
                                throw new IllegalArgumentException(MapFactory.concat("Attempting to assign undefined value ",
                                        var_setstr.zzf()));
                            }
                            result = scope.evaluate((n_2) list.get(1));
                            scope.assign(var_setstr.zzf(), result);
                            return result;
                        }
                        case 2:
                            U1_2.D(G_2.T, 2, list);
                            // CONST takes name and value pairs, so an odd count is rejected. Four
                            // arguments define two constants, each also marked TRUE in
                            // scope.constants.
                            if (list.size() % 2 != 0) {
                                throw new IllegalArgumentException(MapFactory.withNumber("CONST requires an even number of arguments, found ",
                                        list.size()));
                            }
                            for (; index < list.size() - 1; index += 2) {
                                n_2 constIdentifier = scope.evaluate((n_2) list.get(index));
                                if (!(constIdentifier instanceof p_2)) {
                                    throw new IllegalArgumentException(MapFactory.concat("Expected string for const name. got ",
                                            constIdentifier.getClass().getCanonicalName()));
                                }
                                String constString = constIdentifier.zzf();
                                scope.define(constString, scope.evaluate((n_2) list.get(index + 1)));
                                ((Map) scope.constants).put(constString, Boolean.TRUE);
                            }
                            return n_2.p;
                        case 3: {
                            if (list.isEmpty()) {
                                return new e_2();
                            }
                            e_2 mpArray = new e_2();
                            result = mpArray;
                            // Elements are evaluated and stored in order from index 0. A control
                            // value inside an element is an error rather than being passed up.
                            for (n_2 mpValue : (ArrayList<n_2>) list) {
                                n_2 obj = scope.evaluate(mpValue);
                                if (obj instanceof h_2) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                mpArray.q(index, obj);
                                index++;
                            }
                            return result;
                        }
                        case 4: {
                            if (list.isEmpty()) {
                                return new m_2();
                            }
                            if (list.size() % 2 != 0) {
                                throw new IllegalArgumentException(MapFactory.withNumber("CREATE_OBJECT requires an even number of arguments, found ",
                                        list.size()));
                            }
                            m_2 mpMap = new m_2();
                            result = mpMap;
                            // Keys and values are evaluated in pairs, and each key is stored under
                            // its zzf text.
                            for (; index < list.size() - 1; index += 2) {
                                n_2 k1 = scope.evaluate((n_2) list.get(index));
                                n_2 k2 = scope.evaluate((n_2) list.get(index + 1));
                                if (k1 instanceof h_2 || k2 instanceof h_2) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                mpMap.c(k1.zzf(), k2);
                            }
                            return result;
                        }
                        case 5:
                            U1_2.D(G_2.b0, 1, list);
                            result = n_2.p;
                            // Evaluates every expression in order and returns the last value,
                            // rejecting control values.
                            for (; index < list.size(); index++) {
                                result = scope.evaluate((n_2) list.get(index));
                                if (result instanceof h_2) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                            return result;
                        case 6: {
                            U1_2.u(G_2.k0, 1, list);
                            n_2 n_2ret6 = scope.evaluate((n_2) list.get(0));
                            if (!(n_2ret6 instanceof p_2)) {
                                throw new IllegalArgumentException(MapFactory.concat("Expected string for get var. got ",
                                        n_2ret6.getClass().getCanonicalName()));
                            }
                            return scope.lookup(n_2ret6.zzf());
                        }
                        case 7:
                        case 8: {
                            U1_2.u(G_2.m0, 2, list);
                            n_2 n_2ret7 = scope.evaluate((n_2) list.get(0));
                            n_2 n_2obj = scope.evaluate((n_2) list.get(1));
                            // An e_2 with a numeric key gives the element at the key's int value,
                            // and an i_2 is asked by key text. A p_2 answers "length", or gives a
                            // one-character string at a numeric index: for text abc, key 1 gives
                            // "b" and key 5 falls through to n_2.p.
                            if (n_2ret7 instanceof e_2 && U1_2.F(n_2obj)) {
                                return ((e_2) n_2ret7).l(n_2obj.zze().intValue());
                            }
                            if (n_2ret7 instanceof i_2) {
                                return ((i_2) n_2ret7).a(n_2obj.zzf());
                            }
                            if (n_2ret7 instanceof p_2) {
                                if ("length".equals(n_2obj.zzf())) {
                                    Double length = (double) n_2ret7.zzf().length();
                                    return new g_2(length);
                                }
                                if (U1_2.F(n_2obj) && n_2obj.zze() < n_2ret7.zzf().length()) {
                                    return new p_2(String.valueOf(n_2ret7.zzf().charAt(n_2obj.zze().intValue())));
                                }
                            }
                            return n_2.p;
                        }
                        case 9:
                            U1_2.u(G_2.z0, 0, list);
                            return n_2.q;
                        case 10: {
                            U1_2.u(G_2.H0, 3, list);
                            n_2 varinfo = scope.evaluate((n_2) list.get(0));
                            n_2 var_setStrVal = scope.evaluate((n_2) list.get(1));
                            result = scope.evaluate((n_2) list.get(2));
                            // Writes to n_2.p or n_2.q are rejected. An e_2 target with a g_2 key
                            // stores by index and an i_2 target by key text; for any other target
                            // nothing is stored, though the value is still returned.
                            if (varinfo == n_2.p || varinfo == n_2.q) {
                                throw new IllegalStateException(ErrorMessageFormatter.combine("Can't set property ",
                                        var_setStrVal.zzf(), " of ", varinfo.zzf()));
                            }
                            if (varinfo instanceof e_2 && var_setStrVal instanceof g_2) {
                                ((e_2) varinfo).q(var_setStrVal.zze().intValue(), result);
                                return result;
                            }
                            if (varinfo instanceof i_2) {
                                ((i_2) varinfo).c(var_setStrVal.zzf(), result);
                            }
                            return result;
                        }
                        case 11: {
                            U1_2.u(G_2.L0, 1, list);
                            n_2 var_unsetStr = scope.evaluate((n_2) list.get(0));
                            String type;
                            // Maps the value's class to a type name. q_2 and h_2 are rejected, and
                            // any other class, e_2 and i_2 included, reports "object".
                            if (var_unsetStr instanceof t_2) {
                                type = "undefined";
                            } else if (var_unsetStr instanceof f_2) {
                                type = "boolean";
                            } else if (var_unsetStr instanceof g_2) {
                                type = "number";
                            } else if (var_unsetStr instanceof p_2) {
                                type = "string";
                            } else if (var_unsetStr instanceof o_2) {
                                type = "function";
                            } else {
                                if (var_unsetStr instanceof q_2 || var_unsetStr instanceof h_2) {
                                    throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", var_unsetStr));
                                }
                                type = "object";
                            }
                            return new p_2(type);
                        }
                        case 12:
                            U1_2.u(G_2.M0, 0, list);
                            return n_2.p;
                        case 13:
                            U1_2.D(G_2.N0, 1, list);
                            // Each name is evaluated, must be a p_2, and is defined in scope with
                            // n_2.p as its value.
                            for (n_2 var_declareStr : (ArrayList<n_2>) list) {
                                n_2 var_declare2 = scope.evaluate(var_declareStr);
                                if (!(var_declare2 instanceof p_2)) {
                                    throw new IllegalArgumentException(MapFactory.concat("Expected string for var name. got ",
                                            var_declare2.getClass().getCanonicalName()));
                                }
                                scope.define(var_declare2.zzf(), n_2.p);
                            }
                            return n_2.p;
                        default:
                            handler.a(identifier);
                            throw null;
                    }
            }
        }
        return node;
    }

    /**
     * Returns the setting stored under the key in first, read through the ContentResolver of the
     * context in the d2_2 held by second. A cache in the shared delegate from S1_2.a is checked
     * under its lock first. Keys with a listed prefix trigger one bulk load per cache generation;
     * other keys are fetched singly outside the lock and cached if no reset intervened.
     */
    public final Object getFlag(){
        d2_2 source = (d2_2) second;
        String key = (String) first;
        ContentResolver resolver = ((Context) source.F).getContentResolver();
        V1_2 delegate = (V1_2) S1_2.a;

        if (resolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object version;
        String found;
        // The cache fields are read and changed only while holding the delegate's lock, since
        // every caller shares this one delegate.
        synchronized(delegate) {
            // On first use, the cache map is created, the flag in a is cleared, a version object
            // is made, and a W1_2 observer is registered on R1_2.a with descendants included.
            if (delegate.b == null) {
                delegate.a.set(false);
                delegate.b = new HashMap<>(16, 1.0F);
                delegate.g = new Object();
                resolver.registerContentObserver(R1_2.a, true, new W1_2(delegate, 0));
            } else if (delegate.a.getAndSet(false)) {
                delegate.b.clear();
                delegate.c.clear();
                delegate.d.clear();
                delegate.e.clear();
                delegate.f.clear();
                delegate.g = new Object();
                delegate.h = false;
            }

            // The version object is captured so the result of the unlocked fetch below is cached
            // only if no reset happened meanwhile.
            version = delegate.g;
            found = null;
            // containsKey rather than a null test, so a key cached with a null value counts as
            // answered and returns null without another fetch.
            if (delegate.b.containsKey(key)) {
                String cached = (String) delegate.b.get(key);
                if (cached != null) {
                    found = cached;
                }
                return found;
            }

            // A key starting with any prefix in delegate.i is answered only from the bulk load and
            // never fetched singly.
            for (String prefix : delegate.i) {
                if (key.startsWith(prefix)) {
                    if (!delegate.h) {
                        try {
                            HashMap loaded = W_2.f(resolver, delegate.i, new W_2());
                            if (!loaded.isEmpty()) {
                                Set keys = loaded.keySet();
                                // Loaded keys that already appear in any of maps c, d, e or f are
                                // dropped before merging into b.
                                keys.removeAll(delegate.c.keySet());
                                keys.removeAll(delegate.d.keySet());
                                keys.removeAll(delegate.e.keySet());
                                keys.removeAll(delegate.f.keySet());
                            }

                            if (!loaded.isEmpty()) {
                                // An empty cache is replaced by the loaded map; otherwise the
                                // loaded entries are added to it.
                                if (delegate.b.isEmpty()) {
                                    delegate.b = loaded;
                                } else {
                                    delegate.b.putAll(loaded);
                                }
                            }

                            // h is set only after a successful load, so after a failed load the
                            // next prefix lookup in this generation tries again.
                            delegate.h = true;
                        } catch (Y1_2 e) {
                            // prefix bulk load failed; the lookup below uses what is cached
                        }

                        // After the load attempt, failed or not, the key is answered from whatever
                        // b now holds.
                        if (delegate.b.containsKey(key)) {
                            String cached = (String) delegate.b.get(key);
                            if (cached != null) {
                                found = cached;
                            }
                            return found;
                        }
                    }

                    // Also reached when the bulk load already ran in this generation: a prefix key
                    // missing from it is treated as unset, and null is returned.
                    return found;
                }
            }
        }

        // The single-key fetch runs outside the lock, so other callers are not held up by it. A
        // failed fetch returns null and caches nothing.
        String fetched;
        try {
            fetched = W_2.e(resolver, key);
        } catch (Y1_2 e) {
            return found;
        }

        if (fetched != null && fetched.equals(null)) {
            fetched = null;
        }

        synchronized(delegate) {
            // only cache if the cache was not reset meanwhile
            if (version == delegate.g) {
                delegate.b.put(key, fetched);
            }
        }

        if (fetched != null) {
            found = fetched;
        }
        return found;
    }

    /**
     * Removes the task source in first from the registry's pending collection; the completed task
     * itself is not read.
     */
    @Override
    public final void onComplete(PendingTask task) {
        ((TaskRegistry)this.second).pending.remove((TaskSource)this.first);
    }

    /**
     * Names are keyed by their toString text; a name already mapped is overwritten by the handler
     * registered later.
     */
    public final void registerAll(s_2 helper){
        for(G_2 builtInName : (ArrayList<G_2>) helper.a){
            String stringName=builtInName.toString();
            ((Map)this.first).put(stringName,helper);
        }
    }

    /**
     * Bottom-sheet insets handler: first holds the sheet's inset settings and its behavior, second
     * the padding recorded earlier. Left, right and bottom padding are rebuilt from that recorded
     * padding plus the insets on each call, so repeated calls do not add up.
     */
    @Override
    public final InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        SheetInsets mLastPaddings = (SheetInsets)this.first;
        Padding initialPadding = (Padding)this.second;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        InsetsImpl impl = insets.impl;
        Edges systemBars = impl.getInsets(7);
        Edges gestures = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior)mLastPaddings.behavior;
        // The top system inset is stored in behavior.w on every call, whatever the flags say.
        behavior.w = systemBars.top;
        boolean rtl = Aw.J(view);

        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        // With flag o, bottom padding is the recorded bottom plus insets.bottomInset(), also saved
        // in behavior.v; otherwise the view keeps its current bottom padding.
        if(behavior.o) {
            behavior.v = insets.bottomInset();
            paddingBottom = behavior.v + bottom;
        }

        // Start and end swap sides in right-to-left layouts. With start 16, end 8 and a right
        // system inset of 24, RTL gives left padding 8 plus the left inset and right padding 16 +
        // 24 = 40.
        if(behavior.p) {
            paddingLeft = (rtl ? end : start) + systemBars.left;
        }

        if(behavior.q) {
            paddingRight = (rtl ? start : end) + systemBars.right;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;

        // Side margins follow the system-bar insets only where the behavior's flags ask, and only
        // a value that actually differs counts as a change.
        if(behavior.s && layoutParams.leftMargin != systemBars.left) {
            layoutParams.leftMargin = systemBars.left;
            marginsChanged = true;
        }

        if(behavior.t && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right;
            marginsChanged = true;
        }

        // A changed top margin applies the params at once, carrying any side changes with it.
        // Otherwise they are applied only if a side margin changed, so an unchanged layout is not
        // set again.
        if(behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top;
            view.setLayoutParams(layoutParams);
        }
        else if(marginsChanged){
            view.setLayoutParams(layoutParams);
        }
        // Top padding keeps its current value; only left, right and bottom are replaced.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        // Gesture insets are copied into behavior.m only when the sheet is set to fit them.
        boolean applyGestureInsets = mLastPaddings.fitsGestureInsets;
        if(applyGestureInsets) {
            behavior.m = gestures.bottom;
        }

        // behavior.I() runs when the bottom inset or the gesture inset was taken into account.
        if(behavior.o || applyGestureInsets) {
            behavior.I();
        }

        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override
    public String toString(){
        int kind;
        kind=this.kind;
        switch (kind) {
            // Kind 0 returns the identifier string, which is null when it could not be read.
            case 0: {
                return (String)this.first;
            }
            case 5: {
                // Example: with second an object of class Item and first holding "a=1" and "b=2",
                // the result is Item{a=1, b=2}; no entries give Item{}.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                int size = ((List)this.first).size();
                int i=0;
                while (i < size) {
                    builder.append((String)((List)this.first).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }

                    ++i;
                }

                builder.append('}');
                return builder.toString();
            }
            // The grid is built on demand by getSource; a DecodeException leaves the result empty.
            case 19: {
                String text ="";
                try {
                    text = this.getSource().toString();
                }
                catch(DecodeException e) {
                }
                return text;
            }
            case 22: {
                // Prints one line per slot: the slot index (not the row number), then row|value,
                // or blanks for an empty slot. Slot 0 holding row 3 and value 17 prints "  0:   3|
                // 17". The Formatter is closed by try-with-resources after its text is taken.
                try (Formatter formatter = new Formatter()) {
                    RowEntry[] entries = (RowEntry[])this.second;
                    int index = 0;
                    for (RowEntry entry : entries) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", new Object[]{index});
                            ++index;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", new Object[]{index, entry.row, entry.value});
                            ++index;
                        }
                    }
                    return formatter.toString();
                }
            }
            default: {
                // Every other kind falls back to Object's default text.
                return super.toString();
            }
        }
    }
}
