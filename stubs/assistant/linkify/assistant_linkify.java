// Stand-in for the assistant_linkify library. The app only creates one (home's _globals) and calls
// none of its members, so it has none.
package assistant.linkify;

public class assistant_linkify {
}
