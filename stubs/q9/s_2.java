// Stand-in for Firebase messaging's registration client, whose replies DispatchAdapter parses.
package q9;

public class s_2 {
}
