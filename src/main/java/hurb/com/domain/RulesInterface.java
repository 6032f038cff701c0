package hurb.com.domain;

/**
 * Title, subtitle and description of a rule shown in an expandable list.
 */
public interface RulesInterface {

    String getTitle();

    void setTitle(String title);

    String getSubtitle();

    void setSubtitle(String subtitle);

    String getDescription();

    void setDescription(String description);
}
