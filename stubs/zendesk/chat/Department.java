// Stand-in for zendesk.chat.Department of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

public class Department {
    private final String name;

    public Department(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
