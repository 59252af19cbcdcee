package unnamed;

/**
 * A node of LinkedNodeList, linked both ways.
 */
public class ListNode {
    public ListNode previous;
    public ListNode next;
}
