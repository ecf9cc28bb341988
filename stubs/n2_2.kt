/* Stands for Compose's State, the owner class of the pager's item-provider property reference. */
interface n2_2
