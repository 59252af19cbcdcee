package unnamed;

/**
 * Doubly linked list of ListNode, walked by LinkedNodeIterator from head.
 */
public class LinkedNodeList {
    public ListNode head;
}
