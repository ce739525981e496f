// Stand-in for libGDX's Touchable: whether an actor, or only its children, can be hit.
package f.a.a.y.a;

public enum i_2 {
    enabled, disabled, childrenOnly
}
