// Stand-in for libGDX's SequenceAction: runs its actions one after another.
package f.a.a.y.a.j;

public class r extends i_2 {
    private int index;

    public r(f.a.a.y.a.a... actions) {
        super(actions);
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.size()) {
            return true;
        }
        if (actions.get(index).act(delta)) {
            if (getActor() == null) {
                return true;
            }
            index++;
        }
        return index >= actions.size();
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
