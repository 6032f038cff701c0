// Stand-in for zendesk.chat.Account of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

import java.util.List;

public class Account {
    private final List<Department> departments;

    public Account(List<Department> departments) {
        this.departments = departments;
    }

    public List<Department> getDepartments() {
        return departments;
    }
}
