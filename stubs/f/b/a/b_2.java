// Stand-in for an engine type the screens take (the application's assets): an empty interface the asset manager implements.
package f.b.a;

public interface b_2 {
}
