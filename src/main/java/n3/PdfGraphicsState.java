/*
 * Holds graphics settings: colors, line and fill styles, a render mode, and an origin and scale
 * for mapping coordinates, plus a token list and a state stack. The two coordinate methods turn
 * integer positions into floats using the origin, scale, line width and font size. addToken
 * refills slots set to null before the list grows.
 */
package n3;

import com.itextpdf.text.b_2;

import m1.Vector2;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 图形状态记录，支持复制。
 */
public class PdfGraphicsState {
    /**
     * 状态栈
     */
    public Stack<PdfGraphicsState> stateStack;
    /**
     * token 集合
     */
    public ArrayList<TokenBase> tokens;
    public Vector2 matrix;
    public float lineWidth;
    public float fontSize;
    public LineToken strokeState;
    public ColorToken fillState;
    public TransformState transformState;
    public b_2 strokeColor = b_2.b;
    public b_2 fillColor = b_2.c;
    public int lineJoinStyle = 2;
    public int fillRule = 1;
    public int lineCapStyle;
    public int renderMode = 1;
    public int originX;
    public int originY;
    public int scaleX;
    public int scaleY;

    /**
     * 默认状态；状态栈和 token 集合为空
     */
    public PdfGraphicsState() {
        stateStack = new Stack<>();
        tokens = new ArrayList<>();
        matrix = new Vector2(0, 0, 1);
        strokeState = new LineToken();
        fillState = new ColorToken();
        transformState = new TransformState();
    }

    /**
     * 使用指定状态初始化
     */
    public PdfGraphicsState(PdfGraphicsState state) {
        // copyFrom shares the source's stack, token list, matrix and token objects rather than
        // building new ones, so changes made through either state appear in both.
        copyFrom(state);
    }

    // 优先填入空位，否则追加
    public void addToken(TokenBase tk) {
        // Example: with tokens [a, null, b], adding c gives [a, c, b]; with [a, b] it gives [a, b,
        // c].
        for (int i = 0; i < tokens.size(); i++) {
            if (tokens.get(i) == null) {
                this.tokens.set(i, tk);
                return;
            }
        }
        this.tokens.add(tk);
    }

    public boolean isClosed() {
        return this.renderMode == 0;
    }

    public float xToUser(int tjmx) {
        // Example: originX 100, lineWidth 2, scaleX 50 and input 150 give (150 - 100) * 2 / 50 =
        // 2.0. The arithmetic is float, so scaleX 0 gives infinity or NaN instead of throwing.
        return ((float) tjmx - this.originX) * this.lineWidth / this.scaleX;
    }

    public float yToUser(int tjmy) {
        // The vertical axis is inverted: originY 0, scaleY 100, input 25 and fontSize 12 give (1 -
        // 0.25) * 12 = 9.0.
        return (1.0f - ((float) tjmy - this.originY) / this.scaleY) * this.fontSize;
    }

    public void copyFrom(PdfGraphicsState state) {
        this.stateStack = state.stateStack;
        this.tokens = state.tokens;
        this.matrix = state.matrix;
        this.strokeState = state.strokeState;
        this.fillState = state.fillState;
        this.transformState = state.transformState;

        this.strokeColor = state.strokeColor;
        this.fillColor = state.fillColor;
        this.lineJoinStyle = state.lineJoinStyle;
        this.fillRule = state.fillRule;
        this.lineCapStyle = state.lineCapStyle;
        this.renderMode = state.renderMode;
        this.originX = state.originX;
        this.originY = state.originY;
        this.scaleX = state.scaleX;
        this.scaleY = state.scaleY;
        this.lineWidth = state.lineWidth;
        this.fontSize = state.fontSize;
    }
}
