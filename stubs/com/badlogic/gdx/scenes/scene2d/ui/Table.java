// Stand-in for libGDX's Table: cells in rows and columns, each at its preferred size plus pad, inside the table's bounds.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import f.a.a.y.a.k.c_2;

public class Table extends f.a.a.y.a.k.v {
    final List<Cell<?>> cells = new ArrayList<>();
    private boolean rowEnded;
    private Drawable background;
    private int align = Align.center;

    public Table() {
    }

    public c_2<Actor> C1() {
        return D1(null);
    }

    public <T extends Actor> c_2<T> D1(T actor) {
        c_2<T> added = new c_2<>();
        Cell<T> cell = added;
        cell.actor = actor;
        cell.newRow = rowEnded;
        rowEnded = false;
        if (actor != null) {
            g1(actor);
        }
        cells.add(cell);
        return added;
    }

    public void Y1() {
        rowEnded = !cells.isEmpty();
    }

    public void F1(Drawable background) {
        this.background = background;
    }

    public void G1() {
        align = Align.bottom;
    }

    public void H1() {
        align = Align.center;
    }

    public void b2() {
        align = Align.top;
    }

    /**
     * Read as reset: on the fresh tables it is called on there is nothing to reset.
     */
    public void W1() {
    }

    @Override
    public void k1() {
        super.k1();
        cells.clear();
        rowEnded = false;
    }

    @Override
    public void r1(Actor child) {
        super.r1(child);
        // The whole cell goes, so later cells move up a place; libGDX's Table keeps the cell and
        // only clears its actor.
        cells.removeIf(cell -> cell.actor == child);
    }

    @Override
    public float k() {
        return Math.max(sum(measure()[0]), background == null ? 0 : background.getMinWidth());
    }

    @Override
    public float p() {
        return Math.max(sum(measure()[1]), background == null ? 0 : background.getMinHeight());
    }

    /**
     * Numbers the cells' rows and columns and returns the columns' widths and the rows' heights
     * at preferred size, pads included.
     */
    private float[][] measure() {
        int rows = 0, columns = 0, column = 0;
        for (Cell<?> cell : cells) {
            if (rows == 0 || cell.newRow) {
                rows++;
                column = 0;
            }
            cell.row = rows - 1;
            cell.column = column;
            column += cell.colspan;
            columns = Math.max(columns, column);
        }
        float[] widths = new float[columns], heights = new float[rows];
        for (Cell<?> cell : cells) {
            heights[cell.row] = Math.max(heights[cell.row], cell.prefHeight() + cell.padTop + cell.padBottom);
            if (cell.colspan == 1) {
                widths[cell.column] = Math.max(widths[cell.column], cell.prefWidth() + cell.padLeft() + cell.padRight);
            }
        }
        for (Cell<?> cell : cells) {
            float missing = cell.prefWidth() + cell.padLeft() + cell.padRight - span(widths, cell);
            for (int i = 0; missing > 0 && i < cell.colspan; i++) {
                widths[cell.column + i] += missing / cell.colspan;
            }
        }
        return new float[][]{widths, heights};
    }

    @Override
    protected void layout() {
        float[][] measured = measure();
        float[] widths = measured[0], heights = measured[1];
        boolean[] expandX = new boolean[widths.length], expandY = new boolean[heights.length];
        for (Cell<?> cell : cells) {
            for (int i = 0; i < cell.colspan; i++) {
                expandX[cell.column + i] |= cell.expandX;
            }
            expandY[cell.row] |= cell.expandY;
        }
        fit(widths, expandX, p0());
        fit(heights, expandY, f0());
        // Columns are always centred whatever the table's align; libGDX's Table also applies a
        // left or right align horizontally.
        float left = (p0() - sum(widths)) / 2;
        float top = (align & Align.top) != 0 ? f0() : (align & Align.bottom) != 0 ? sum(heights) : (f0() + sum(heights)) / 2;
        for (Cell<?> cell : cells) {
            if (cell.actor == null) {
                continue;
            }
            float x = left, y = top;
            for (int i = 0; i < cell.column; i++) {
                x += widths[i];
            }
            for (int i = 0; i <= cell.row; i++) {
                y -= heights[i];
            }
            float roomX = Math.max(0, span(widths, cell) - cell.padLeft() - cell.padRight);
            float roomY = Math.max(0, heights[cell.row] - cell.padTop - cell.padBottom);
            float width = cell.fillX ? roomX : Math.min(cell.prefWidth(), roomX);
            float height = cell.fillY ? roomY : Math.min(cell.prefHeight(), roomY);
            x += cell.padLeft() + ((cell.align & Align.left) != 0 ? 0 : (cell.align & Align.right) != 0 ? roomX - width : (roomX - width) / 2);
            y += cell.padBottom + ((cell.align & Align.bottom) != 0 ? 0 : (cell.align & Align.top) != 0 ? roomY - height : (roomY - height) / 2);
            // Bounds stay fractional; libGDX's Table rounds them to whole pixels by default.
            cell.actor.setBounds(x, y, width, height);
            cell.actor.validate();
        }
    }

    /**
     * Gives the room left over to the expanding lines, or shrinks every line when the room is short.
     */
    private static void fit(float[] sizes, boolean[] expand, float room) {
        float total = sum(sizes);
        int expanding = 0;
        for (boolean e : expand) {
            expanding += e ? 1 : 0;
        }
        for (int i = 0; i < sizes.length; i++) {
            if (room > 0 && room < total) {
                // Short room scales every line by room / total, e.g. a room of 150 over a total of
                // 200 turns 80 and 120 into 60 and 90; libGDX's Table shrinks lines from preferred
                // toward minimum size instead.
                sizes[i] *= room / total;
            } else if (room > total && expand[i]) {
                sizes[i] += (room - total) / expanding;
            }
        }
    }

    private static float span(float[] widths, Cell<?> cell) {
        float width = 0;
        for (int i = 0; i < cell.colspan; i++) {
            width += widths[cell.column + i];
        }
        return width;
    }

    private static float sum(float[] sizes) {
        float total = 0;
        for (float size : sizes) {
            total += size;
        }
        return total;
    }
}
